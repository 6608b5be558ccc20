/*
 * Declares the callback through which a connect attempt delivers its Status and zzs result.
 */
package app.games.connect;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games_v2.zzs;

public interface IConnectCallbacks extends IInterface {
   void onConnectResult(Status status, zzs result);
}
