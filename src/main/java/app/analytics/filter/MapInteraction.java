/*
 * Singleton filter for map use: matches accepts only MapInteractionEvent, and filter returns its
 * single map goal when the map counter of a UserInteractionDto equals that goal's amount. With one
 * goal, the result is either that goal or an empty list.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapInteraction extends InteractionFilter {
    public static final MapInteraction INSTANCE = new MapInteraction();

    private MapInteraction() {
        super(
                CollectionsKt.listOf(ConversionGoal.MapInteraction.INSTANCE),
                null
        );
    }

    @Override
    public List filter(UserInteractionDto userInteraction) {
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        ArrayList list = new ArrayList<>();
        for (Object o : getTypes()) {
            // Equality rather than at-least: once the counter moves past the goal's amount the
            // goal is no longer returned.
            if (userInteraction.getMapInteraction() == ((ConversionGoal)o).getAmount()) {
                list.add(o);
            }
        }
        return list;
    }

    @Override
    public boolean matches(AnalyticsEvent conversionRequest) {
        Intrinsics.checkNotNullParameter(conversionRequest, "conversionRequest");
        return conversionRequest instanceof AnalyticsEvent.MapInteractionEvent;
    }

    @Override
    public boolean equals(Object other) {
        // Any MapInteraction instance is equal, matching the fixed hash code.
        return this == other || other instanceof MapInteraction;
    }

    @Override
    public int hashCode() {
        return -874929764;
    }

    @Override
    public String toString() {
        return "MapInteraction";
    }
}
