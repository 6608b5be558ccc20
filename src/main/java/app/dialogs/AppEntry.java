/*
 * Describes fixed app entries, each pairing an icon resource, a title resource and a package name
 * taken from AppUtils. Each kind is a singleton nested subclass reached through its INSTANCE
 * field, and equality depends on subclass type alone, so the base class only stores and exposes
 * the three values.
 */
package app.dialogs;

import app.util.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppEntry {
   private final int iconRes;
   private final int titleRes;
   private final String packageName;

   private AppEntry(int icon, int titleRes, String pckg) {
      this.iconRes = icon;
      this.titleRes = titleRes;
      this.packageName = pckg;
   }

   public final int getTitleRes() {
      return this.titleRes;
   }

   public final int getIconRes() {
      return this.iconRes;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   /**
    * Public entry point for the nested subclasses; the marker argument is ignored and the call
    * forwards to the private constructor.
    */
   public AppEntry(int icon, int titleRes, String pckg, DefaultConstructorMarker marker) {
      this(icon, titleRes, pckg);
   }

   public static final class DinoBubble extends AppEntry {
      public static final AppEntry.DinoBubble INSTANCE = new AppEntry.DinoBubble();

      private DinoBubble() {
         super(2131558497, 2131951800, AppUtils.bubbleShooterPackage, (DefaultConstructorMarker)null);
      }

      /**
       * Any DinoBubble equals any other, which is what lets the hash code below be a constant.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof AppEntry.DinoBubble;
         }
      }

      @Override
      public int hashCode() {
         return -1408834092;
      }

      @Override
      public String toString() {
         return "DinoBubble";
      }
   }

   public static final class EternalReturn extends AppEntry {
      public static final AppEntry.EternalReturn INSTANCE = new AppEntry.EternalReturn();

      private EternalReturn() {
         super(2131558501, 2131951840, AppUtils.eternalReturnPackage, (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof AppEntry.EternalReturn;
         }
      }

      /**
       * The constant hash keeps equal instances hashing alike, since equality depends only on the
       * class.
       */
      @Override
      public int hashCode() {
         return 774689195;
      }

      @Override
      public String toString() {
         return "EternalReturn";
      }
   }
}
