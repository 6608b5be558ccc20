package map.region;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import math.Point2;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.List;

import sprite.MapItem;

public abstract class MapGeometryKt {

    /**
     * Combines the bounds of all items: smallest left and bottom, largest top and right.
     * Each side is 0 when the list is empty.
     */
    public static final Bounds getBounds(List<? extends MapItem> items) {
        List<Bounds> bounds = new ArrayList<>();
        for (Object value : items) {
            bounds.add(((MapItem) value).getBounds());
        }

        Bounds leftmost = null;
        for (Bounds candidate : bounds) {
            // Float.compare ranks NaN above all numbers, so a NaN edge always wins top and right,
            // but left or bottom only when it is alone.
            if (leftmost == null || Float.compare(leftmost.getLeft(), candidate.getLeft()) > 0) {
                leftmost = candidate;
            }
        }
        float left = leftmost != null ? leftmost.getLeft() : 0.0f;
        Bounds topmost = null;
        for (Bounds candidate : bounds) {
            if (topmost == null || Float.compare(topmost.getTop(), candidate.getTop()) < 0) {
                topmost = candidate;
            }
        }
        float top = topmost != null ? topmost.getTop() : 0.0f;
        Bounds rightmost = null;
        for (Bounds candidate : bounds) {
            if (rightmost == null || Float.compare(rightmost.getRight(), candidate.getRight()) < 0) {
                rightmost = candidate;
            }
        }
        float right = rightmost != null ? rightmost.getRight() : 0.0f;
        Bounds bottommost = null;
        for (Bounds candidate : bounds) {
            if (bottommost == null || Float.compare(bottommost.getBottom(), candidate.getBottom()) > 0) {
                bottommost = candidate;
            }
        }
        float bottom = bottommost != null ? bottommost.getBottom() : 0.0f;

        // Example: (left, top, right, bottom) of (0, 10, 5, 0) and (-2, 4, 3, -1) combine to (-2,
        // 10, 5, -1).
        return new Bounds(left, top, right, bottom);
    }

    /**
     * Tells whether the drawable has a non-zero pixel at the given fractional position.
     * Any failure, such as a position outside the bitmap, counts as no pixel.
     */
    public static final boolean hasOpaquePixelAt(Drawable drawable, Point2 percentagePosition) {
        try {
            // Fractions scale by the intrinsic size and truncate toward zero: 0.5 of a 200-wide
            // drawable reads column 100.
            return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null)
                    .getPixel((int) (percentagePosition.getX() * drawable.getIntrinsicWidth()),
                            (int) (percentagePosition.getY() * drawable.getIntrinsicHeight())) != 0;
        } catch (Throwable e) {
            return false;
        }
    }

    public static final float lerpFloat(float start, float end, float fraction) {
        // 0 gives start and 1 gives end; fractions beyond 0..1 extrapolate. 10 to 20 at 0.25 gives
        // 12.5.
        return (start * (1 - fraction)) + (end * fraction);
    }

    public static final Point2 lerpPoint(Point2 start, Point2 end, float fraction) {
        // Applies the lerpFloat formula to x and y separately.
        float inverse = 1 - fraction;
        return new Point2((start.getX() * inverse) + (end.getX() * fraction), (inverse * start.getY()) + (fraction * end.getY()));
    }
}
