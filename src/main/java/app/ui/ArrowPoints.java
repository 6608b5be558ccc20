/*
 * Computes the six corner points of a header outline whose top two corners are cut at 45 degrees,
 * inside a width and height packed into one long. The constructor builds the left half and mirrors
 * it across the vertical centre to get the right half. When the direction is DOWN, it also mirrors
 * the whole list across the horizontal centre. getPoints hands the finished list to the drawing
 * code, which joins the points in order.
 */
package app.ui;

import android.graphics.PointF;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class ArrowPoints {
   /**
    * Packed size: width is held as float bits in the high 32 bits and height in the low 32 bits,
    * which is how reflectX and reflectY read it.
    */
   private final long size;
   private final float radius;
   private final Direction direction;
   private final float height;
   /**
    * Left half in drawing order, from bottom-left up to the cut: (0, height), (0, radius/2),
    * (radius/2, 0).
    */
   private final List corners;
   /**
    * Full six-point outline; for width 100, height 40 and radius 20 it is (0,40), (0,10), (10,0),
    * (90,0), (100,10), (100,40).
    */
   private final List reflectedCorners;
   private final List points;

   // Mirrors the point across the vertical centre line.
   private final PointF reflectX(PointF $this$reflectX) {
      float width = Float.intBitsToFloat((int)(this.size >> 32));
      float two = 2;
      // x + 2*(width/2 - x) equals width - x, so with width 100 an x of 10 becomes 90.
      float offset = width / two - $this$reflectX.x;
      return new PointF($this$reflectX.x + two * offset, $this$reflectX.y);
   }

   // Mirrors the point across the horizontal centre line.
   private final PointF reflectY(PointF $this$reflectY) {
      float height = Float.intBitsToFloat((int)(this.size & 4294967295L));
      float two = 2;
      // Gives height - y, so with height 40 a y of 0 becomes 40.
      float offset = height / two - $this$reflectY.y;
      return new PointF($this$reflectY.x, $this$reflectY.y + two * offset);
   }

   public final List getPoints() {
      return this.points;
   }

   private ArrowPoints(long size, float radius, Direction direction) {
      Intrinsics.checkNotNullParameter(direction, "direction");
      this.size = size;
      this.radius = radius;
      this.direction = direction;
      this.height = Float.intBitsToFloat((int)(size & 4294967295L));
      float two = 2;
      this.corners = CollectionsKt.listOf(new PointF[]{new PointF(0.0F, this.height), new PointF(0.0F, radius / two), new PointF(radius / two, 0.0F)});
      // The corners are reversed before mirroring so the right half runs from the top cut down to
      // bottom-right, and the combined list stays one continuous path.
      Iterable reversedCorners = CollectionsKt.reversed(this.corners);
      Collection mirrored = new ArrayList(CollectionsKt.collectionSizeOrDefault(reversedCorners, 10));
      Iterator cornerIterator = reversedCorners.iterator();

      while(cornerIterator.hasNext()) {
         PointF corner = (PointF)cornerIterator.next();
         mirrored.add(this.reflectX(corner));
      }

      this.reflectedCorners = CollectionsKt.plus(this.corners, mirrored);
      List pointList;
      // DOWN flips every point vertically, which moves the cut corners to the bottom and the open
      // side to the top.
      if (this.direction == Direction.UP) {
         pointList = this.reflectedCorners;
      } else {
         ArrayList flipped = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.reflectedCorners, 10));
         Iterator pointIterator = this.reflectedCorners.iterator();

         while(pointIterator.hasNext()) {
            flipped.add(this.reflectY((PointF)pointIterator.next()));
         }

         pointList = flipped;
      }

      this.points = pointList;
   }

   /**
    * Entry point used by OctagonHeader; the marker argument is ignored.
    */
   public ArrowPoints(long size, float radius, Direction direction, DefaultConstructorMarker marker) {
      this(size, radius, direction);
   }
}
