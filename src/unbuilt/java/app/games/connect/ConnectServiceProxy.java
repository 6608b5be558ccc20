/*
 * Binder proxy for the games connect service descriptor. connectTo writes the callbacks interface
 * and then the request into a request parcel and sends it as transaction code 2, so the receiver
 * must read them in that order.
 */
package app.games.connect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.games_v2.zzq;

public final class ConnectServiceProxy extends RemoteInterfaceBase implements IInterface {
   ConnectServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
   }

   public final void connectTo(IConnectCallbacks callbacks, zzq request) {
      Parcel data = this.newRequestParcel();
      ParcelHelper.writeInterface(data, callbacks);
      ParcelHelper.writeParcelable(data, request);
      this.transact(2, data);
   }
}
