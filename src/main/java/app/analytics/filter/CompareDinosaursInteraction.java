/*
 * Singleton filter for dinosaur comparisons: matches accepts only CompareDinosaurs events, and
 * filter returns the goals from its two-entry list whose amount equals the comparison counter in a
 * UserInteractionDto. The result is a fresh list on each call and is empty whenever the counter
 * sits between or beyond the goal amounts.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompareDinosaursInteraction extends InteractionFilter {
    public static final CompareDinosaursInteraction INSTANCE = new CompareDinosaursInteraction();

    private CompareDinosaursInteraction() {
        super(
                CollectionsKt.listOf(
                        new ConversionGoal[]{
                                ConversionGoal.Compare20Dinosaurs.INSTANCE,
                                ConversionGoal.Compare50Dinosaurs.INSTANCE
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
            // Matched by exact equality: if a goal's amount is 20, a counter of 20 returns it
            // while 19 or 21 return an empty list.
            if (userInteraction.getCompareDinosaurs() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.CompareDinosaurs;
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this class counts as equal, which keeps the constant hash code
        // consistent with equals.
        return this == other || other instanceof CompareDinosaursInteraction;
    }

    @Override
    public int hashCode() {
        return 1366499523;
    }

    @Override
    public String toString() {
        return "CompareDinosaurs";
    }
}
