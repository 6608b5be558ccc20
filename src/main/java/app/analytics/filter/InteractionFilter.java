/*
 * Base type for the singleton interaction filters: each subclass hands its fixed list of
 * ConversionGoal values to the constructor, then implements matches to accept certain
 * AnalyticsEvent kinds and filter to pick goals from that list using a UserInteractionDto.
 * Companion.allTypes gathers the eight singletons into one list.
 */
package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import app.conversion.ConversionGoal;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InteractionFilter {
   private final List types;
   public static final Companion Companion = new Companion(null);
   public static final int TYPE_COUNT;

   static {
      // Equals the number of filters listed in allTypes; keep both in step when adding or removing
      // a filter.
      TYPE_COUNT = 8;
   }

   /**
    * Constructor the subclasses call, passing null for the marker; it only forwards the goal list.
    */
   public InteractionFilter(List types, DefaultConstructorMarker marker) {
      this(types);
   }

   public List getTypes() {
      return this.types;
   }

   private InteractionFilter(List types) {
      this.types = types;
   }

   public abstract List<ConversionGoal> filter(UserInteractionDto userInteraction);

   public abstract boolean matches(AnalyticsEvent conversionRequest);

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

      public static List<InteractionFilter> allTypes() {
         return CollectionsKt.listOf(
            new InteractionFilter []{
               RewardedAdInteraction.INSTANCE,
               InterstitialAdInteraction.INSTANCE,
               AdInteraction.INSTANCE,
               PurchaseInteraction.INSTANCE,
               MiniGameCompletedInteraction.INSTANCE,
               CompareDinosaursInteraction.INSTANCE,
               MapInteraction.INSTANCE,
               PurchaseProduct.INSTANCE
            }
         );
      }
   }
}
