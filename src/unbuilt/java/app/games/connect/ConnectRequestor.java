/*
 * Declares one connect operation that takes a zzq and returns a U6.i_2.
 */
package app.games.connect;

import com.google.android.gms.internal.games_v2.zzq;

interface ConnectRequestor {
   U6.i_2 connect(zzq data);
}
