// Stands in for com.google.android.gms:play-services-ads (Google Mobile Ads), which the build does not include: an ad "shows" and closes at once; a rewarded ad grants its reward.
package com.google.android.gms.ads;
/** Stand-in for play-services-ads AdRequest. */
public class AdRequest {
    protected AdRequest() {}
    public static class Builder {
        public Builder() {}
        public AdRequest build() { return new AdRequest(); }
    }
}
