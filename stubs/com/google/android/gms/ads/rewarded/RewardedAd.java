// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads.rewarded;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
/** Stand-in: loads at once; show() reports shown, grants the reward, then dismissed. */
public abstract class RewardedAd {
    private FullScreenContentCallback callback;
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd() {}));
    }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback c = callback;
        if (c != null) { c.onAdShowedFullScreenContent(); c.onAdImpression(); }
        listener.onUserEarnedReward(new RewardItem() {
            public int getAmount() { return 1; }
            public String getType() { return "reward"; }
        });
        if (c != null) c.onAdDismissedFullScreenContent();
    }
}
