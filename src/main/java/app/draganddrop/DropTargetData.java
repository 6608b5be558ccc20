package app.draganddrop;

import i0.g_2;

import v8.l_2;

import w8.p_2;

/**
 * Value holder for one drop target: its bounds, the match type, and the isHit, attractionPoint and
 * onDropped callbacks.
 */
public final class DropTargetData {

   private final g_2 bounds;

   private final DropMatchType dropMatchType;

   private final l_2 isHit;

   private final l_2 attractionPoint;

   private final l_2 onDropped;

   /**
    * bounds, dropMatchType, attractionPoint and onDropped are each passed to p_2.f. isHit is not,
    * and it may be null.
    */
   public DropTargetData(g_2 bounds, DropMatchType dropMatchType, l_2 isHit, l_2 attractionPoint, l_2 onDropped) {
      p_2.f(bounds, "bounds");
      p_2.f(dropMatchType, "dropMatchType");
      p_2.f(attractionPoint, "attractionPoint");
      p_2.f(onDropped, "onDropped");
      this.bounds = bounds;
      this.dropMatchType = dropMatchType;
      this.isHit = isHit;
      this.attractionPoint = attractionPoint;
      this.onDropped = onDropped;
   }

   public final l_2 getAttractionPoint() {
      return this.attractionPoint;
   }

   public final g_2 getBounds() {
      return this.bounds;
   }

   public final DropMatchType getDropMatchType() {
      return this.dropMatchType;
   }

   public final l_2 getOnDropped() {
      return this.onDropped;
   }

   public final l_2 getIsHit() {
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
         if (!p_2.a(this.bounds, that.bounds)) {
            return false;
         } else if (this.dropMatchType != that.dropMatchType) {
            return false;
         } else if (!p_2.a(this.isHit, that.isHit)) {
            return false;
         } else if (!p_2.a(this.attractionPoint, that.attractionPoint)) {
            return false;
         } else {
            return p_2.a(this.onDropped, that.onDropped);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.bounds.hashCode();
      result = result * 31 + this.dropMatchType.hashCode();
      l_2 hitCheck = this.isHit;
      int hitHash;
      // isHit is the only field hashed with a null check. A null value contributes 0.
      if (hitCheck == null) {
         hitHash = 0;
      } else {
         hitHash = hitCheck.hashCode();
      }

      // Chains with multiplier 31 over the same five fields, in the same order, that equals
      // compares.
      result = (result * 31 + hitHash) * 31 + this.attractionPoint.hashCode();
      return result * 31 + this.onDropped.hashCode();
   }

   @Override
   public String toString() {
      g_2 bounds = this.bounds;
      DropMatchType dropMatchType = this.dropMatchType;
      l_2 isHit = this.isHit;
      l_2 attractionPoint = this.attractionPoint;
      l_2 onDropped = this.onDropped;
      return "DropTargetData(bounds=" + bounds + ", dropMatchType=" + dropMatchType + ", isHit=" + isHit
            + ", attractionPoint=" + attractionPoint + ", onDropped=" + onDropped + ")";
   }
}
