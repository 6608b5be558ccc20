/*
 * Singleton filter that counts rewarded and interstitial ads together and reports which of its
 * three show-count goals that combined total lands on exactly. matches accepts either ad-display
 * event, and filter turns a UserInteractionDto snapshot into the goals whose amount equals the
 * summed counters. Equality is by class, so every AdInteraction compares equal and shares one
 * fixed hash.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdInteraction extends InteractionFilter {
    public static final AdInteraction INSTANCE = new AdInteraction();

    private AdInteraction() {
        super(
                CollectionsKt.listOf(
                        new ConversionGoal[]{
                                ConversionGoal.Show5Ads.INSTANCE,
                                ConversionGoal.Show10Ads.INSTANCE,
                                ConversionGoal.Show15Ads.INSTANCE,
                        }
                ),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        // Cuenta tanto los anuncios rewarded como los interstitial
        int totalAds = userInteraction.getRewardedAdsDisplayed() + userInteraction.getInterstitialAdsDisplayed();
        ArrayList list = new ArrayList<>();
        for (Object o : getTypes()) {
            ConversionGoal conversionGoal = (ConversionGoal)o;
            // Exact equality, not a threshold: with 3 rewarded and 2 interstitial ads the total is
            // 5, so only a goal whose getAmount() is 5 is returned, and at 6 the list is empty
            // again.
            if (totalAds == conversionGoal.getAmount()) {
                list.add(o);
            }
        }
        return list;
    }
    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.RewardedAdDisplayed || conversionRequest instanceof AnalyticsEvent.InterstitialAdDisplayed;
    }
    public boolean equals(Object other) {
        return this == other || other instanceof AdInteraction;
    }
    public int hashCode() {
        return 1488168873;
    }
    public String toString() {
        return "Ad";
    }
}
