/*
 * Performs a load when run: it takes the stored context, ad unit id, requestFactory and callback,
 * builds an ed from them with the value of requestFactory.a(), and calls its a().
 */
package app.ads2;

import K5.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.ed;
import com.google.android.gms.internal.ads.ho;

public final class AppOpenAdLoader implements Runnable {
   public final Context context;
   public final String adUnitId;
   public final g_2 requestFactory;
   public final OpenAd.LoadCallback callback;

   public AppOpenAdLoader(Context context, String adUnitId, g_2 requestFactory, OpenAd.LoadCallback callback) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.requestFactory = requestFactory;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String adUnitId = this.adUnitId;
      g_2 requestFactory = this.requestFactory;
      OpenAd.LoadCallback callback = this.callback;

      try {
         (new ed(context, adUnitId, requestFactory.a(), callback)).a();
      } catch (IllegalStateException exception) {
         ho.c(context).a(exception, "AppOpenAd.load");
      }

   }
}
