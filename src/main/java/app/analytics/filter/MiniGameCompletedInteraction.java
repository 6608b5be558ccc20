/*
 * Singleton filter for completed mini games: matches accepts only MiniGameCompleted events, and
 * filter returns the lone MiniGamesCompleted goal when the completion counter in a
 * UserInteractionDto equals its amount, else an empty list.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MiniGameCompletedInteraction extends InteractionFilter {
    public static final MiniGameCompletedInteraction INSTANCE = new MiniGameCompletedInteraction();

    private MiniGameCompletedInteraction() {
        super(
                CollectionsKt.listOf(ConversionGoal.MiniGamesCompleted.INSTANCE),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        ArrayList list = new ArrayList<>();
        for (Object o : getTypes()) {
            // For example, with a goal amount of 3, counters of 2 and 4 give an empty list and
            // only 3 gives the goal, so the goal is reported only at that one counter value.
            if (userInteraction.getMiniGamesCompleted() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.MiniGameCompleted;
    }

    @Override
    public boolean equals(Object other) {
        // Equality by class keeps equals consistent with the constant hashCode.
        return this == other || other instanceof MiniGameCompletedInteraction;
    }

    @Override
    public int hashCode() {
        return 1188516636;
    }

    @Override
    public String toString() {
        return "MiniGameCompleted";
    }
}
