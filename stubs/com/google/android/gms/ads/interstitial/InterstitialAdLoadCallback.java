// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads.interstitial;
import com.google.android.gms.ads.AdLoadCallback;
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
