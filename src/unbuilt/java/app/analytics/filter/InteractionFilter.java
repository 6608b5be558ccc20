package app.analytics.filter;

import app.conversion.AnalyticsEvent;
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserInteractionDto;

import j8.u_2;

import java.util.List;

import w8.h_2;

/**
 * Base for filters that turn a user's interaction data into reached conversion goals. matches()
 * decides which events a filter reacts to.
 */
public abstract class InteractionFilter {
   private final List types;
   public static final Companion Companion = new Companion(null);
   public static final int TYPE_COUNT;

   static {
      // Equals the number of filters in allTypes(). Keep both in step when adding one.
      TYPE_COUNT = 8;
   }

   /**
    * The marker argument is never read, and every subclass passes null.
    */
   public InteractionFilter(List types, h_2 marker) {
      this(types);
   }

   public List getTypes() {
      return this.types;
   }

   private InteractionFilter(List types) {
      this.types = types;
   }

   public abstract List filter(UserInteractionDto userInteraction);

   public abstract boolean matches(AnalyticsEvent conversionRequest);

   public static final class Companion {
      public Companion(h_2 marker) {
         this();
      }

      private Companion() {
      }

      /**
       * The ad filters overlap, so one event may match several entries here.
       */
      public final List allTypes() {
         return u_2.r(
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
