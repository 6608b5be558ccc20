/*
 * Client registered as "GamesConnect.API". connect wraps the request in a ConnectCall and builds
 * an n6.o_2 call with 6737 and the isWrite flag. It submits the call through g when isWrite is
 * true and through e otherwise.
 */
package app.games.connect;

import android.content.Context;

import com.google.android.gms.internal.games_v2.zzq;

final class GamesConnectClient extends m6.e_2 implements GamesConnect {
   private static final m6.a_2.g_2 CLIENT_KEY = new m6.a_2.g_2();
   private static final m6.a_2.a_3 CALLBACKS = new GamesConnectClientBuilder();
   private static final m6.a_2 API;

   GamesConnectClient(Context context, GamesConnectOptions options) {
      super(context, API, options, m6.e_2.a_2.c);
   }

   @Override
   public final U6.i_2 connect(zzq request, boolean isWrite) {
      n6.o_2 call = n6.o_2.a().b(new ConnectCall(this, request)).e(6737).c(isWrite).a();
      U6.i_2 task;
      if (isWrite) {
         task = this.g(call);
      } else {
         task = this.e(call);
      }

      return task;
   }

   static {
      // Static initializers run in textual order, so CLIENT_KEY and CALLBACKS are already set when
      // API is built from them.
      API = new m6.a_2("GamesConnect.API", CALLBACKS, CLIENT_KEY);
   }
}
