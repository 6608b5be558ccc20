/*
 * Singleton filter for interstitial ads alone: matches accepts only InterstitialAdDisplayed
 * events, and filter compares the interstitial counter of a UserInteractionDto against the amounts
 * of its two goals. Rewarded ads are ignored here, unlike AdInteraction, which sums both counters
 * over its own goal list.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdInteraction extends InteractionFilter {
    public static final InterstitialAdInteraction INSTANCE = new InterstitialAdInteraction();

    private InterstitialAdInteraction() {
        super(
                CollectionsKt.listOf(
                        new ConversionGoal[]{
                                ConversionGoal.Show5InterstitialAds.INSTANCE,
                                ConversionGoal.Show10InterstitialAds.INSTANCE
                        }
                ),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        ArrayList list = new ArrayList<>();
        for (Object o : getTypes()) {
            // Exact match: a counter of 10 returns only goals whose getAmount() is 10, and a
            // counter between goal amounts returns an empty list.
            if (userInteraction.getInterstitialAdsDisplayed() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.InterstitialAdDisplayed;
    }

    @Override
    public boolean equals(Object other) {
        // Class-based equality pairs with the constant hash code so the singleton behaves as one
        // value in sets and maps.
        return this == other || other instanceof InterstitialAdInteraction;
    }

    @Override
    public int hashCode() {
        return 1619449589;
    }

    @Override
    public String toString() {
        return "InterstitialAd";
    }
}
