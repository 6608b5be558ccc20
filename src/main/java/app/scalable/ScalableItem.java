/*
 * Immutable value pairing a slug and an ItemType, which carries a scale factor, with a horizontal
 * offset, a width and two flags. Equality, hashing and toString all cover the same six fields, so
 * items with equal fields are interchangeable as map keys or set members.
 */
package app.scalable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScalableItem {
   private final String slug;
   private final ScalableItem.ItemType type;
   private final float offsetX;
   private final float width;
   private final boolean canFly;
   private final boolean isUnlocked;

   public ScalableItem(String slug, ScalableItem.ItemType type, float offsetX, float width, boolean canFly, boolean isUnlocked) {
      this.slug = slug;
      this.type = type;
      this.offsetX = offsetX;
      this.width = width;
      this.canFly = canFly;
      this.isUnlocked = isUnlocked;
   }

   public final boolean getCanFly() {
      return this.canFly;
   }

   public final float getOffsetX() {
      return this.offsetX;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final ScalableItem.ItemType getType() {
      return this.type;
   }

   public final float getWidth() {
      return this.width;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScalableItem)) {
         return false;
      } else {
         // Intrinsics.areEqual compares the slugs null-safely.
         if (!Intrinsics.areEqual(this.slug, ((ScalableItem)other).slug)) {
            return false;
         } else if (this.type != ((ScalableItem)other).type) {
            return false;
         } else if (Float.compare(this.offsetX, ((ScalableItem)other).offsetX) != 0) {
            return false;
         } else if (Float.compare(this.width, ((ScalableItem)other).width) != 0) {
            return false;
         } else if (this.canFly != ((ScalableItem)other).canFly) {
            return false;
         } else {
            return this.isUnlocked == ((ScalableItem)other).isUnlocked;
         }
      }
   }

   public final boolean isUnlocked() {
      return this.isUnlocked;
   }

   @Override
   public int hashCode() {
      // Each field in turn is folded in as hash * 31 + field hash, starting from slug, in the same
      // order equals compares them.
      return Boolean.hashCode(this.isUnlocked) + (Boolean.hashCode(this.canFly) + (Float.hashCode(this.width) + (Float.hashCode(this.offsetX) + (this.type.hashCode() + this.slug.hashCode() * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      String slug = this.slug;
      ScalableItem.ItemType type = this.type;
      float offsetX = this.offsetX;
      float width = this.width;
      boolean canFly = this.canFly;
      boolean isUnlocked = this.isUnlocked;
      return "ScalableItem(slug=" + slug + ", type=" + type + ", offsetX=" + offsetX + ", width=" + width + ", canFly=" + canFly + ", isUnlocked=" + isUnlocked + ")";
   }

   /**
    * Scale factor per item type: PERSON is 1.0 and ANIMAL about 0.44 of that.
    */
   public static enum ItemType {
      PERSON(1.0F),
      ANIMAL(0.44363636F);

      /**
       * ENTRIES is the fixed list of both constants, PERSON then ANIMAL, built once from values().
       */
      private static final EnumEntries<ScalableItem.ItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
      private final float scale;

      private ItemType(float scale) {
         this.scale = scale;
      }

      public final float getScale() {
         return this.scale;
      }
   }
}
