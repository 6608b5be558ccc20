// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads.interstitial;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
/** Stand-in: loads at once; show() reports shown, impression and dismissed, with no ad activity. */
public abstract class InterstitialAd {
    private FullScreenContentCallback callback;
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd() {}));
    }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        if (c == null) return;
        c.onAdShowedFullScreenContent(); c.onAdImpression(); c.onAdDismissedFullScreenContent();
    }
}
