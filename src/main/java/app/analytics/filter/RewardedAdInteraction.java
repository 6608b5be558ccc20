/*
 * Singleton filter for rewarded ads alone: matches accepts only RewardedAdDisplayed events, and
 * filter compares the rewarded-ad counter of a UserInteractionDto with the amounts of its three
 * goals. Interstitial ads do not count here; AdInteraction covers the combined total.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdInteraction extends InteractionFilter {
    public static final RewardedAdInteraction INSTANCE = new RewardedAdInteraction();

    private RewardedAdInteraction() {
        super(
                CollectionsKt.listOf(
                        new ConversionGoal[]{
                                ConversionGoal.Show5RewardedAds.INSTANCE,
                                ConversionGoal.Show10RewardedAds.INSTANCE,
                                ConversionGoal.Show32RewardedAds.INSTANCE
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
            // Exact match: a counter equal to a goal's amount returns that goal, and a counter
            // between or above all amounts returns an empty list, so each goal is reported only
            // while the counter sits on its value.
            if (userInteraction.getRewardedAdsDisplayed() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.RewardedAdDisplayed;
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, consistent with the constant hashCode.
        return this == other || other instanceof RewardedAdInteraction;
    }

    @Override
    public int hashCode() {
        return 1703951959;
    }

    @Override
    public String toString() {
        return "RewardedAd";
    }
}
