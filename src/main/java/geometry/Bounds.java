/*
 * Mutable rectangle in a y-up space: top lies above bottom, so height is top minus bottom. It
 * derives width, aspect ratio and center, and tests overlap with another rectangle and whether it
 * contains a point. inset and copy build new rectangles, while the setters change edges in place.
 * All four edges feed equals and hashCode, so a setter call changes an instance's hash.
 */
package geometry;

import math.Point2;
import kotlin.jvm.internal.Intrinsics;

public final class Bounds {
    private float left;
    private float top;
    private float right;
    private float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.top - this.bottom;
    }

    /**
     * Float division does not throw, so zero height gives infinity or NaN. For width 4 and height
     * 2 the ratio is 2.
     */
    public final float getAspectRatio() {
        return getWidth() / getHeight();
    }

    public final Point2 getCenter() {
        return new Point2((this.left + this.right) / 2.0f, (this.top + this.bottom) / 2.0f);
    }

    public final boolean intersects(Bounds bounds) {
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Edges that only touch do not count as overlap. If this spans x 0 to 1 and the other
        // starts at x 1, then bounds.left >= this.right holds and the result is false.
        return (this.left >= bounds.right || bounds.left >= this.right || this.bottom >= bounds.top || bounds.bottom >= this.top) ? false : true;
    }

    public final boolean contains(Point2 point) {
        Intrinsics.checkNotNullParameter(point, "point");
        float left = this.left;
        float right = this.right;
        float x = point.getX();
        // Unlike intersects, these comparisons include the edges, so a point lying exactly on an
        // edge counts as contained.
        if (left <= x && x <= right) {
            float bottom = this.bottom;
            float top = this.top;
            float y = point.getY();
            if (bottom <= y && y <= top) {
                return true;
            }
        }
        return false;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    // Each set bit of the mask replaces the matching argument with 0
    public static Bounds inset$default(Bounds bounds, float left, float top, float right, float bottom, int mask, Object obj) {
        if ((mask & 1) != 0) {
            left = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            right = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return bounds.inset(left, top, right, bottom);
    }

    /**
     * Each argument rescales the distance measured from the opposite edge; for instance, the new
     * left is right minus width / (1 - left). All zeros return an equal copy. With left 0, right
     * 10 and a left argument of 0.5, the new left is 10 - 20 = -10. An argument of 1 divides by
     * zero and gives an infinite edge.
     */
    public final Bounds inset(float left, float top, float right, float bottom) {
        float currentBottom = this.bottom;
        float height = getHeight();
        float one = 1;
        return copy(this.right - (getWidth() / (one - left)), currentBottom + (height / (one - top)), this.left + (getWidth() / (one - right)), this.top - (getHeight() / (one - bottom)));
    }

    public final Bounds copy(float left, float top, float right, float bottom) {
        return new Bounds(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) obj;
        return Float.compare(this.left, bounds.left) == 0 && Float.compare(this.top, bounds.top) == 0 && Float.compare(this.right, bounds.right) == 0 && Float.compare(this.bottom, bounds.bottom) == 0;
    }

    @Override
    public String toString() {
        return "Bounds(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    @Override
    public int hashCode() {
        return (((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.right)) * 31) + Float.floatToIntBits(this.bottom);
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }
}
