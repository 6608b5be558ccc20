/*
 * Base for binder proxies. newRequestParcel starts a request with the interface token, then
 * transact or transactAndReadParcel sends it synchronously with flags 0 and rethrows any exception
 * written into the reply. Both recycle the request parcel on every path, so a request parcel must
 * not be reused after either call.
 */
package app.games.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteInterfaceBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * On success the reply is handed to the caller, who then owns it and must recycle it. It is
     * recycled here only when the call throws, and a RemoteException is rethrown unchecked.
     */
    protected final Parcel transactAndReadParcel(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } catch (RemoteException exception) {
            reply.recycle();
            throw sneakyThrow(exception);
        } finally {
            data.recycle();
        }
    }

    /**
     * For calls with no reply payload; both parcels are recycled whether the call succeeds or
     * throws.
     */
    protected final void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException exception) {
            throw sneakyThrow(exception);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Writes the descriptor first, so every request begins with this interface's token.
     */
    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final IBinder asBinder() {
        return binder;
    }

    // Rethrows the binder's checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
