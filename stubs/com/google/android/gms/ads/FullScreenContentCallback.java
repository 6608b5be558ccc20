// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads;
public abstract class FullScreenContentCallback {
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdImpression() {}
    public void onAdShowedFullScreenContent() {}
}
