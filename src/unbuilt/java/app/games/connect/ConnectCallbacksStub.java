/*
 * Handles binder transactions under the games connect callbacks descriptor. Transaction code 2
 * becomes a call to the abstract onConnectResult, which subclasses implement.
 */
package app.games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games_v2.zzs;

public abstract class ConnectCallbacksStub extends BaseStub implements IConnectCallbacks {

   public ConnectCallbacksStub() {
      super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      if (code == 2) {
         // Status is read before the zzs because parcel values are read in the order the sender
         // wrote them.
         Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
         zzs result = (zzs) ParcelHelper.readParcelable(data, zzs.CREATOR);

         ParcelHelper.finishReading(data);
         this.onConnectResult(status, result);
         return true;
      }

      // Any other code returns false, so this method does not handle it.
      return false;
   }
}
