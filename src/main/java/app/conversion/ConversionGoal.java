/*
 * Defines the conversion goals as singleton subclasses, each passing a target amount and an event
 * name up to the base constructor, which keeps them in final fields read through getAmount and
 * getEventName. Most names are literals, but the four goals that implement ConversionSource build
 * theirs as "conversion_" plus a product id read from AnimalAds when the nested class is
 * initialized. Those four can be handed to ConversionMatcher, which uses the same prefix and so
 * matches them against a bare product id. Each nested goal equals only objects of its own class
 * and returns a constant hash.
 */
package app.conversion;

import app.ads.purchase.AnimalAds;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Amount and name are final and set once in the constructor, so a goal's values never change after
 * its INSTANCE exists.
 */
public abstract class ConversionGoal {
   /**
    * Target count stored with the goal; the nested goals pass values from 1 to 50, and this class
    * only hands the value back through getAmount.
    */
   private final int amount;
   /**
    * Every nested goal's name starts with "conversion_", either inside a literal or prepended to a
    * product id.
    */
   private final String eventName;

   /**
    * Stores both values without checks; because the nested goals pass literals or string
    * concatenations, the name is never null, and a null product id would become "conversion_null".
    */
   private ConversionGoal(int amount, String eventName) {
      this.amount = amount;
      this.eventName = eventName;
   }

   // Used by the nested goals; the marker is always null.
   public ConversionGoal(int amount, String eventName, DefaultConstructorMarker $constructor_marker) {
      // Forwards amount and name unchanged; the marker argument is not read.
      this(amount, eventName);
   }

   /**
    * Being final, this also fulfils ConversionSource.getEventName for the goals that declare that
    * interface, so ConversionMatcher sees exactly the stored name.
    */
   public final String getEventName() {
      return this.eventName;
   }

   /**
    * Returns the target as it was passed, and it need not match the name; for example,
    * Show32RewardedAds returns 32 while its name ends in "_all".
    */
   public final int getAmount() {
      return this.amount;
   }

   /**
    * Amount 1 with a product-derived name; as a ConversionSource, matchesConversion(INSTANCE, x)
    * is true when "conversion_" + x equals that name, that is, when x gives the same text as
    * AnimalAds.SecondProduct's id.
    */
   public static final class PurchasePremiumOffer extends ConversionGoal implements ConversionSource {
      /**
       * Created during class initialization, so the product id is read at that moment and kept
       * from then on.
       */
      public static final ConversionGoal.PurchasePremiumOffer INSTANCE = new ConversionGoal.PurchasePremiumOffer();

      private PurchasePremiumOffer() {
         // The name comes from the provider id, not a literal, so it follows that id. For example,
         // an id "abc" gives "conversion_abc". Reading the id also initializes
         // AnimalAds.SecondProduct.INSTANCE first.
         super(1, "conversion_" + AnimalAds.SecondProduct.INSTANCE.getId(), (DefaultConstructorMarker)null);
      }

      /**
       * A class check is enough here: the constructor is private and only INSTANCE is created, so
       * any object that passes the instanceof test is this same object.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchasePremiumOffer)) {
            return false;
         } else {
            return true;
         }
      }

      /**
       * Any fixed value keeps the equals and hashCode contract, since equal objects are the same
       * instance.
       */
      public int hashCode() {
         return -356090395;
      }

      /**
       * Returns the class name, not the event name, so a logged goal shows its type rather than
       * the product id.
       */
      public String toString() {
         return "PurchasePremiumOffer";
      }
   }

   /**
    * Amount 5 and the "_5" suffix are written as separate literals; nothing links them, so
    * changing one leaves the other as it was.
    */
   public static final class Show5RewardedAds extends ConversionGoal {
      public static final ConversionGoal.Show5RewardedAds INSTANCE = new ConversionGoal.Show5RewardedAds();

      private Show5RewardedAds() {
         super(5, "conversion_rewarded_ads_5", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show5RewardedAds)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1807451831;
      }

      public String toString() {
         return "Show5RewardedAds";
      }
   }

   /**
    * Unlike the other ad goals, the name ends in "_all" rather than the amount, so the number 32
    * appears only through getAmount.
    */
   public static final class Show32RewardedAds extends ConversionGoal {
      public static final ConversionGoal.Show32RewardedAds INSTANCE = new ConversionGoal.Show32RewardedAds();

      private Show32RewardedAds() {
         super(32, "conversion_rewarded_ads_all", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show32RewardedAds)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1579536793;
      }

      public String toString() {
         return "Show32RewardedAds";
      }
   }

   /**
    * Amount 10 with an "interstitial" name; it has the same shape as Show5InterstitialAds and
    * differs only in amount and suffix.
    */
   public static final class Show10InterstitialAds extends ConversionGoal {
      public static final ConversionGoal.Show10InterstitialAds INSTANCE = new ConversionGoal.Show10InterstitialAds();

      private Show10InterstitialAds() {
         super(10, "conversion_interstitial_ads_10", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show10InterstitialAds)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 48923721;
      }

      public String toString() {
         return "Show10InterstitialAds";
      }
   }

   /**
    * Shares amount 10 with Show10InterstitialAds, Show10Ads and MapInteraction; they are still
    * unequal because equals checks the class, and their names differ.
    */
   public static final class Show10RewardedAds extends ConversionGoal {
      public static final ConversionGoal.Show10RewardedAds INSTANCE = new ConversionGoal.Show10RewardedAds();

      private Show10RewardedAds() {
         super(10, "conversion_rewarded_ads_10", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show10RewardedAds)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1250896217;
      }

      public String toString() {
         return "Show10RewardedAds";
      }
   }

   public static final class Show5InterstitialAds extends ConversionGoal {
      public static final ConversionGoal.Show5InterstitialAds INSTANCE = new ConversionGoal.Show5InterstitialAds();

      private Show5InterstitialAds() {
         super(5, "conversion_interstitial_ads_5", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show5InterstitialAds)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 872941035;
      }

      public String toString() {
         return "Show5InterstitialAds";
      }
   }

   /**
    * The name has no "rewarded" or "interstitial" part, unlike the other goals with amount 5, so
    * its event name is distinct from both.
    */
   public static final class Show5Ads extends ConversionGoal {
      public static final ConversionGoal.Show5Ads INSTANCE = new ConversionGoal.Show5Ads();

      private Show5Ads() {
         super(5, "conversion_ads_5", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show5Ads)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1651386569;
      }

      public String toString() {
         return "Show5Ads";
      }
   }

   public static final class Show10Ads extends ConversionGoal {
      public static final ConversionGoal.Show10Ads INSTANCE = new ConversionGoal.Show10Ads();

      private Show10Ads() {
         super(10, "conversion_ads_10", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show10Ads)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 342389397;
      }

      public String toString() {
         return "Show10Ads";
      }
   }

   /**
    * The only goal with amount 15; its name suffix repeats that number.
    */
   public static final class Show15Ads extends ConversionGoal {
      public static final ConversionGoal.Show15Ads INSTANCE = new ConversionGoal.Show15Ads();

      private Show15Ads() {
         super(15, "conversion_ads_15", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Show15Ads)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 342538352;
      }

      public String toString() {
         return "Show15Ads";
      }
   }

   /**
    * Implements ConversionSource like PurchasePremium and PurchaseIceAge, so it is matched against
    * the reptile package id.
    */
   public static final class PurchaseReptiles extends ConversionGoal implements ConversionSource {
      public static final ConversionGoal.PurchaseReptiles INSTANCE = new ConversionGoal.PurchaseReptiles();

      private PurchaseReptiles() {
         // The name is "conversion_" plus AnimalAds.ReptilesPackage's id, read once when this
         // class initializes.
         super(1, "conversion_" + AnimalAds.ReptilesPackage.INSTANCE.getId(), (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchaseReptiles)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 58505384;
      }

      public String toString() {
         return "PurchaseReptiles";
      }
   }

   /**
    * Amount 1; ConversionMatcher matches it when the given id has the same text as
    * AnimalAds.FirstProduct's id.
    */
   public static final class PurchasePremium extends ConversionGoal implements ConversionSource {
      public static final ConversionGoal.PurchasePremium INSTANCE = new ConversionGoal.PurchasePremium();

      private PurchasePremium() {
         // Follows the same prefix rule as PurchasePremiumOffer. The name is built from
         // AnimalAds.FirstProduct's id.
         super(1, "conversion_" + AnimalAds.FirstProduct.INSTANCE.getId(), (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchasePremium)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1134213449;
      }

      public String toString() {
         return "PurchasePremium";
      }
   }

   /**
    * Amount 1; ConversionMatcher matches it when the given id has the same text as
    * AnimalAds.IceAgePackage's id.
    */
   public static final class PurchaseIceAge extends ConversionGoal implements ConversionSource {
      public static final ConversionGoal.PurchaseIceAge INSTANCE = new ConversionGoal.PurchaseIceAge();

      private PurchaseIceAge() {
         // Follows the same prefix rule as PurchasePremiumOffer. The name is built from
         // AnimalAds.IceAgePackage's id.
         super(1, "conversion_" + AnimalAds.IceAgePackage.INSTANCE.getId(), (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchaseIceAge)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -112339436;
      }

      public String toString() {
         return "PurchaseIceAge";
      }
   }

   /**
    * Amount 2 with a literal name; its toString text "PurchaseInteraction" is also what
    * AnalyticsEvent.PurchaseInteractionEvent prints, so logs need the type to tell the two apart.
    */
   public static final class PurchaseInteraction extends ConversionGoal {
      public static final ConversionGoal.PurchaseInteraction INSTANCE = new ConversionGoal.PurchaseInteraction();

      private PurchaseInteraction() {
         super(2, "conversion_purchase_interaction_2", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchaseInteraction)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 764941938;
      }

      public String toString() {
         return "PurchaseInteraction";
      }
   }

   /**
    * Uses a literal name rather than a product id and does not implement ConversionSource, so it
    * cannot be passed to ConversionMatcher even though its name has the same prefix.
    */
   public static final class PurchaseAll extends ConversionGoal {
      public static final ConversionGoal.PurchaseAll INSTANCE = new ConversionGoal.PurchaseAll();

      private PurchaseAll() {
         super(1, "conversion_purchase_all", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.PurchaseAll)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1741872639;
      }

      public String toString() {
         return "PurchaseAll";
      }
   }

   /**
    * Amount 12, which matches the "_12" suffix of its name.
    */
   public static final class MiniGamesCompleted extends ConversionGoal {
      public static final ConversionGoal.MiniGamesCompleted INSTANCE = new ConversionGoal.MiniGamesCompleted();

      private MiniGamesCompleted() {
         super(12, "conversion_mini_games_completed_12", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.MiniGamesCompleted)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 1221021824;
      }

      public String toString() {
         return "MiniGamesCompleted";
      }
   }

   /**
    * Its toString matches AnalyticsEvent.MapInteractionEvent's "MapInteraction", and the "_10"
    * suffix of its event name repeats its amount.
    */
   public static final class MapInteraction extends ConversionGoal {
      public static final ConversionGoal.MapInteraction INSTANCE = new ConversionGoal.MapInteraction();

      private MapInteraction() {
         super(10, "conversion_map_interactions_10", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.MapInteraction)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 1745071701;
      }

      public String toString() {
         return "MapInteraction";
      }
   }

   /**
    * The highest amount among the goals, 50; Compare20Dinosaurs shares the name stem and differs
    * only in amount and suffix.
    */
   public static final class Compare50Dinosaurs extends ConversionGoal {
      public static final ConversionGoal.Compare50Dinosaurs INSTANCE = new ConversionGoal.Compare50Dinosaurs();

      private Compare50Dinosaurs() {
         super(50, "conversion_compare_dinosaurs_50", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Compare50Dinosaurs)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 446690433;
      }

      public String toString() {
         return "Compare50Dinosaurs";
      }
   }

   /**
    * Same name stem as Compare50Dinosaurs with amount and suffix 20; equals still separates the
    * two by class.
    */
   public static final class Compare20Dinosaurs extends ConversionGoal {
      public static final ConversionGoal.Compare20Dinosaurs INSTANCE = new ConversionGoal.Compare20Dinosaurs();

      private Compare20Dinosaurs() {
         super(20, "conversion_compare_dinosaurs_20", (DefaultConstructorMarker)null);
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConversionGoal.Compare20Dinosaurs)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 1542577214;
      }

      public String toString() {
         return "Compare20Dinosaurs";
      }
   }
}
