/*
 * Maps between storage and display for DinosaurArea. fromCursor reads the current row of a
 * database cursor by column name and builds a DinosaurArea. toMapItem then places that area inside
 * a parent's bounds, choosing its drawable and size from the lock state. It returns null when the
 * area has no position or no drawable.
 */
package melrotra;

import geometry.Bounds;

import geometry.Size;

import geometry.Transform;

import math.Point2;

import sprite.MapItem;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DinosaurAreaKt {
   public static final DinosaurArea fromCursor(Cursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "<this>");
      int idIndex = cursor.getColumnIndex("animal_id");
      int eraIndex = cursor.getColumnIndex("era");
      int lockedIndex = cursor.getColumnIndex("animal_locked");
      int givenIndex = cursor.getColumnIndex("animal_given");
      int areaIndex = cursor.getColumnIndex("area_id");
      int scaleCorrectionIndex = cursor.getColumnIndex("scale_factor_correction");
      int sizeIndex = cursor.getColumnIndex("animal_size");
      int posXIndex = cursor.getColumnIndex("pos_x");
      int posYIndex = cursor.getColumnIndex("pos_y");
      String id = cursor.getString(idIndex);
      Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
      PurchasePackage.Companion companion = PurchasePackage.Companion;
      String era = cursor.getString(eraIndex);
      Intrinsics.checkNotNullExpressionValue(era, "getString(...)");
      // The era column selects the purchase package by name.
      PurchasePackage pp = companion.byName(era);
      // Unlocked when the animal is not locked or has been given to the user
      boolean unlocked = true;
      // Worked cases: locked=0 gives unlocked; locked=1 and given=1 gives unlocked; locked=1 and
      // given=0 gives locked.
      if (cursor.getInt(lockedIndex) != 0) {
         if (cursor.getInt(givenIndex) != 1) {
            unlocked = false;
         }
      }

      String areaName = cursor.getString(areaIndex);
      Intrinsics.checkNotNullExpressionValue(areaName, "getString(...)");
      // Upper-casing with Locale.ROOT makes a value such as "gobi" match the GOBI constant
      // regardless of device locale; a name with no matching constant makes valueOf throw
      // IllegalArgumentException.
      areaName = areaName.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(areaName, "toUpperCase(...)");
      Region area = Region.valueOf(areaName);
      // Example: size 2.0 with correction 0.5 gives scale 1.0.
      float scale = cursor.getFloat(sizeIndex) * cursor.getFloat(scaleCorrectionIndex);
      Float posX;
      // SQL NULL is kept as null rather than read as 0, so an unplaced animal stays
      // distinguishable from one at the center.
      if (cursor.isNull(posXIndex)) {
         posX = null;
      } else {
         posX = cursor.getFloat(posXIndex);
      }

      Float posY;
      if (cursor.isNull(posYIndex)) {
         posY = null;
      } else {
         posY = cursor.getFloat(posYIndex);
      }

      return new DinosaurArea(id, pp, unlocked, area, scale, posX, posY);
   }

   public static final MapItem toMapItem(DinosaurArea dinosaurArea, Context context, Bounds parentBounds, float itemSize) {
      Intrinsics.checkNotNullParameter(dinosaurArea, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parentBounds, "parentBounds");
      Drawable drawable;
      if (dinosaurArea.isUnlocked()) {
         // Unlocked animals use a drawable looked up by name, "trans_" followed by the id.
         int resourceId = context.getResources().getIdentifier("trans_" + dinosaurArea.getId(), "drawable", context.getPackageName());
         drawable = ContextCompat.getDrawable(context, resourceId);
      } else {
         // Every locked area shares this one fixed drawable resource.
         drawable = ContextCompat.getDrawable(context, 2131231244);
      }

      float baseScale;
      if (dinosaurArea.isUnlocked()) {
         // Unlocked animals are drawn at 9 times the item size and locked placeholders at 4 times.
         baseScale = 9.0F;
      } else {
         baseScale = 4.0F;
      }

      if (dinosaurArea.getPosX() != null && dinosaurArea.getPosY() != null && drawable != null) {
         String id = dinosaurArea.getId();
         // Both offsets scale by half the parent width. Example: center (500, 400), width 1000,
         // posX 0.2, posY -0.1 gives (600, 350).
         Transform transform = new Transform(
            new Point2(
               parentBounds.getCenter().getX() + dinosaurArea.getPosX() * parentBounds.getWidth() / 2,
               parentBounds.getCenter().getY() + dinosaurArea.getPosY() * parentBounds.getWidth() / 2
            ),
            0.0F,
            0.0F
         );
         // Width is scale × itemSize × baseScale, and height keeps the drawable's aspect ratio.
         // Example: scale 1, itemSize 10, unlocked gives width 90; a 200×100 drawable gives height
         // 45.
         Size size = new Size(
            dinosaurArea.getScale() * itemSize * baseScale,
            dinosaurArea.getScale() * baseScale * itemSize * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()
         );
         return new MapItem(id, transform, drawable, size);
      } else {
         // Missing either coordinate or a failed drawable lookup yields no item.
         return null;
      }
   }
}
