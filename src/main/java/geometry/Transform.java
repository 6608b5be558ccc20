/*
 * Holds a fixed center point and a mutable horizontal and vertical scale; setScale applies one
 * uniform factor to both axes. Equality and hashing include the center and both scales, so calling
 * setScale changes the hash.
 */
package geometry;

import math.Point2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Transform {
    private final Point2 center;
    private float scaleX;
    private float scaleY;

    public Transform(Point2 center, float scaleX, float scaleY) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public /* synthetic */ Transform(Point2 center, float scaleX, float scaleY, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 defaults scaleX to 1 and bit 4 defaults scaleY to 1. Mask 6 therefore creates
        // an unscaled transform at the given center.
        this(center, (mask & 2) != 0 ? 1.0f : scaleX, (mask & 4) != 0 ? 1.0f : scaleY);
    }

    public final Point2 getCenter() {
        return this.center;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // The center is compared with areEqual, which uses Point2's equals and accepts null on
        // either side.
        return Intrinsics.areEqual(this.center, transform.center) && Float.compare(this.scaleX, transform.scaleX) == 0 && Float.compare(this.scaleY, transform.scaleY) == 0;
    }

    @Override
    public String toString() {
        return "Transform(center=" + this.center + ", scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ")";
    }

    @Override
    public int hashCode() {
        return (((this.center.hashCode() * 31) + Float.floatToIntBits(this.scaleX)) * 31) + Float.floatToIntBits(this.scaleY);
    }
}
