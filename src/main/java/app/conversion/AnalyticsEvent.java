/*
 * Models the user actions reported for analytics, with one nested class per kind under a common
 * interface. Six kinds carry no data and are singletons: each has a private constructor, a public
 * INSTANCE, equality by class and a constant hash. Purchase2 alone carries data, an analytics id
 * that decides both its equality and its hash.
 */
package app.conversion;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods and only groups the event types, so code can take any event and branch on
 * its concrete class.
 */
public interface AnalyticsEvent {
   public static final class CompareDinosaurs implements AnalyticsEvent {
      /**
       * The only instance, since the constructor is private; that is why equals may treat any
       * object of this class as equal to it.
       */
      public static final AnalyticsEvent.CompareDinosaurs INSTANCE = new AnalyticsEvent.CompareDinosaurs();

      private CompareDinosaurs() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.CompareDinosaurs)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         // A constant keeps the hash consistent with equals, because every object equal to this
         // one is this same instance.
         return -48133058;
      }

      public String toString() {
         return "CompareDinosaurs";
      }
   }

   public static final class RewardedAdDisplayed implements AnalyticsEvent {
      public static final AnalyticsEvent.RewardedAdDisplayed INSTANCE = new AnalyticsEvent.RewardedAdDisplayed();

      private RewardedAdDisplayed() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.RewardedAdDisplayed)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -278090001;
      }

      public String toString() {
         return "RewardedAdDisplayed";
      }
   }

   public static final class MiniGameCompleted implements AnalyticsEvent {
      public static final AnalyticsEvent.MiniGameCompleted INSTANCE = new AnalyticsEvent.MiniGameCompleted();

      private MiniGameCompleted() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.MiniGameCompleted)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 284579585;
      }

      public String toString() {
         return "MiniGameCompleted";
      }
   }

   public static final class PurchaseInteractionEvent implements AnalyticsEvent {
      public static final AnalyticsEvent.PurchaseInteractionEvent INSTANCE = new AnalyticsEvent.PurchaseInteractionEvent();

      private PurchaseInteractionEvent() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.PurchaseInteractionEvent)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -937970128;
      }

      public String toString() {
         // Prints "PurchaseInteraction" rather than the class name, which is the same text
         // ConversionGoal.PurchaseInteraction prints.
         return "PurchaseInteraction";
      }
   }

   public static final class MapInteractionEvent implements AnalyticsEvent {
      public static final AnalyticsEvent.MapInteractionEvent INSTANCE = new AnalyticsEvent.MapInteractionEvent();

      private MapInteractionEvent() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.MapInteractionEvent)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 26390487;
      }

      public String toString() {
         // Prints "MapInteraction" rather than this class's name, matching
         // ConversionGoal.MapInteraction's toString.
         return "MapInteraction";
      }
   }

   public static final class InterstitialAdDisplayed implements AnalyticsEvent {
      public static final AnalyticsEvent.InterstitialAdDisplayed INSTANCE = new AnalyticsEvent.InterstitialAdDisplayed();

      private InterstitialAdDisplayed() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.InterstitialAdDisplayed)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 113970577;
      }

      public String toString() {
         return "InterstitialAdDisplayed";
      }
   }

   public static final class Purchase2 implements AnalyticsEvent {
      /**
       * Decides both equality and hash; it is set once in the constructor and never changed.
       */
      private final String analyticsId;

      /**
       * No check is made here, so a null id is stored as given.
       */
      public Purchase2(String analyticsId) {
         this.analyticsId = analyticsId;
      }

      public final String getAnalyticsId() {
         return this.analyticsId;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AnalyticsEvent.Purchase2)) {
            return false;
         } else {
            AnalyticsEvent.Purchase2 purchase = (AnalyticsEvent.Purchase2)other;
            // Intrinsics.areEqual is null-safe, so two events with null ids compare equal; for
            // example, new Purchase2("a") equals another new Purchase2("a") but not new
            // Purchase2("b").
            if (!Intrinsics.areEqual(this.analyticsId, purchase.analyticsId)) {
               return false;
            }
            return true;
         }
      }

      public int hashCode() {
         // Calls the id's own hashCode, so it needs a non-null id; equal ids give equal hashes,
         // which matches equals.
         return this.analyticsId.hashCode();
      }

      public String toString() {
         // Labels the event "Purchase", without the 2, followed by the id.
         return "Purchase(analyticsId=" + this.analyticsId + ")";
      }
   }
}
