/*
 * Singleton filter for purchase interactions: matches accepts only PurchaseInteractionEvent, and
 * filter returns its one goal when the purchase-interaction counter in a UserInteractionDto equals
 * that goal's amount. Each call builds a new list, empty when the counter differs.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInteraction extends InteractionFilter {
    public static final PurchaseInteraction INSTANCE = new PurchaseInteraction();

    private PurchaseInteraction() {
        super(
                CollectionsKt.listOf(ConversionGoal.PurchaseInteraction.INSTANCE),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        ArrayList list = new ArrayList<>();
        for (Object o : getTypes()) {
            // Exact comparison of two ints: a counter of 0 returns the goal only if its amount is
            // also 0, and any value past the amount returns nothing.
            if (userInteraction.getPurchaseInteractions() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.PurchaseInteractionEvent;
    }

    @Override
    public boolean equals(Object other) {
        // All instances compare equal, agreeing with the fixed hash code.
        return this == other || other instanceof PurchaseInteraction;
    }

    @Override
    public int hashCode() {
        return 162142091;
    }

    @Override
    public String toString() {
        return "PurchaseInteraction";
    }
}
