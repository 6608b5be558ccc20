// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads;
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}
