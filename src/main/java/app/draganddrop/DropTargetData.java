/*
 * Describes one drop target as an immutable record: its bounds, a DropMatchType, an optional isHit
 * function, an attractionPoint function and an onDropped callback, all stored as given. DragState
 * keeps these in its items list. Equality, hashing and text cover all five fields in declaration
 * order, and each of them handles a null isHit.
 */
package app.draganddrop;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DropTargetData {

   private final Rect bounds;

   private final DropMatchType dropMatchType;

   /**
    * The only field that can hold null; equals and hashCode branch on it, and toString prints it
    * as null.
    */
   private final Function1 isHit;

   private final Function1 attractionPoint;

   private final Function1 onDropped;

   /**
    * bounds, dropMatchType, attractionPoint and onDropped are each passed to checkNotNullParameter. isHit is not,
    * and it may be null.
    */
   public DropTargetData(Rect bounds, DropMatchType dropMatchType, Function1 isHit, Function1 attractionPoint, Function1 onDropped) {
      // Each check throws a NullPointerException naming the parameter, so a missing value fails at
      // construction rather than on later use.
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      Intrinsics.checkNotNullParameter(dropMatchType, "dropMatchType");
      Intrinsics.checkNotNullParameter(attractionPoint, "attractionPoint");
      Intrinsics.checkNotNullParameter(onDropped, "onDropped");
      this.bounds = bounds;
      this.dropMatchType = dropMatchType;
      this.isHit = isHit;
      this.attractionPoint = attractionPoint;
      this.onDropped = onDropped;
   }

   public final Function1 getAttractionPoint() {
      return this.attractionPoint;
   }

   public final Rect getBounds() {
      return this.bounds;
   }

   public final DropMatchType getDropMatchType() {
      return this.dropMatchType;
   }

   public final Function1 getOnDropped() {
      return this.onDropped;
   }

   public final Function1 getIsHit() {
      return this.isHit;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DropTargetData)) {
         return false;
      } else {
         DropTargetData that = (DropTargetData) other;
         // Intrinsics.areEqual is null-safe, so two targets that both lack isHit match; function
         // fields are compared with their own equals.
         if (!Intrinsics.areEqual(this.bounds, that.bounds)) {
            return false;
         } else if (this.dropMatchType != that.dropMatchType) {
            return false;
         } else if (!Intrinsics.areEqual(this.isHit, that.isHit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attractionPoint, that.attractionPoint)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onDropped, that.onDropped);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 as (((bounds*31 + type)*31 + hit)*31 + attraction)*31
      // + onDropped, where a null isHit adds 0.
      int result = this.bounds.hashCode();
      result = result * 31 + this.dropMatchType.hashCode();
      Function1 hitCheck = this.isHit;
      int hitHash;
      if (hitCheck == null) {
         hitHash = 0;
      } else {
         hitHash = hitCheck.hashCode();
      }

      result = (result * 31 + hitHash) * 31 + this.attractionPoint.hashCode();
      return result * 31 + this.onDropped.hashCode();
   }

   @Override
   public String toString() {
      Rect bounds = this.bounds;
      DropMatchType dropMatchType = this.dropMatchType;
      Function1 isHit = this.isHit;
      Function1 attractionPoint = this.attractionPoint;
      Function1 onDropped = this.onDropped;
      return "DropTargetData(bounds=" + bounds + ", dropMatchType=" + dropMatchType + ", isHit=" + isHit
            + ", attractionPoint=" + attractionPoint + ", onDropped=" + onDropped + ")";
   }
}
