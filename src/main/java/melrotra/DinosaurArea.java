/*
 * Immutable value describing one animal placed in a region, with its purchase package, lock state,
 * display scale and optional normalized map position. Instances are built from database rows by
 * DinosaurAreaKt.fromCursor and turned into drawable map items by toMapItem. equals, hashCode and
 * toString cover all seven fields.
 */
package melrotra;

import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage;

import kotlin.jvm.internal.Intrinsics;

public final class DinosaurArea {
   private final String id;
   /**
    * Required; the constructor rejects null for this, id and area.
    */
   private final PurchasePackage purchasePackage;
   /**
    * True when the row was not locked or was marked as given; chooses between the animal's own
    * drawable and a shared locked drawable.
    */
   private final boolean unlocked;
   private final Region area;
   /**
    * Product of the animal size and its correction factor; multiplies the item size when drawing.
    */
   private final float scale;
   /**
    * Nullable offsets relative to the parent's center, in units of half the parent width; when
    * either is null no map item is produced.
    */
   private final Float posX;
   private final Float posY;

   public DinosaurArea(String id, PurchasePackage purchasePackage, boolean unlocked, Region area, float scale, Float posX, Float posY) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(purchasePackage, "purchasePackage");
      Intrinsics.checkNotNullParameter(area, "area");
      this.id = id;
      this.purchasePackage = purchasePackage;
      this.unlocked = unlocked;
      this.area = area;
      this.scale = scale;
      this.posX = posX;
      this.posY = posY;
   }

   public final Region getArea() {
      return this.area;
   }

   public final String getId() {
      return this.id;
   }

   public final Float getPosX() {
      return this.posX;
   }

   public final Float getPosY() {
      return this.posY;
   }

   public final PurchasePackage getPurchasePackage() {
      return this.purchasePackage;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (!(o instanceof DinosaurArea)) {
            return false;
         } else {
            DinosaurArea other = (DinosaurArea)o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
               return false;
            } else if (this.purchasePackage != other.purchasePackage) {
               return false;
            } else if (this.unlocked != other.unlocked) {
               return false;
            } else if (this.area != other.area) {
               return false;
            } else if (Float.compare(this.scale, other.scale) != 0) {
               return false;
            } else if (!Intrinsics.areEqual(this.posX, other.posX)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.posY, other.posY);
            }
         }
      }
   }

   public final float getScale() {
      return this.scale;
   }

   public final boolean isUnlocked() {
      return this.unlocked;
   }

   @Override
   public int hashCode() {
      var idHash = this.id.hashCode();
      var packageHash = this.purchasePackage.hashCode();
      var unlockedHash = java.lang.Boolean.hashCode(this.unlocked);
      var areaHash = this.area.hashCode();
      var scaleHash = java.lang.Float.floatToIntBits(this.scale);
      int posXHash;
      // A null position hashes to 0, mirroring areEqual treating two nulls as equal.
      if (this.posX == null) {
         posXHash = 0;
      } else {
         posXHash = this.posX.hashCode();
      }

      int posYHash;
      if (this.posY == null) {
         posYHash = 0;
      } else {
         posYHash = this.posY.hashCode();
      }

      // Standard 31-multiplier chain over the fields in declaration order, so equal objects get
      // equal hashes.
      return (((((idHash * 31 + packageHash) * 31 + unlockedHash) * 31 + areaHash) * 31 + scaleHash) * 31 + posXHash) * 31 + posYHash;
   }

   @Override
   public String toString() {
      var idValue = this.id;
      PurchasePackage packageValue = this.purchasePackage;
      boolean unlockedValue = this.unlocked;
      Region areaValue = this.area;
      float scaleValue = this.scale;
      Float posXValue = this.posX;
      Float posYValue = this.posY;
      return "DinosaurArea(id="
         + idValue
         + ", purchasePackage="
         + packageValue
         + ", unlocked="
         + unlockedValue
         + ", area="
         + areaValue
         + ", scale="
         + scaleValue
         + ", posX="
         + posXValue
         + ", posY="
         + posYValue
         + ")";
   }
}
