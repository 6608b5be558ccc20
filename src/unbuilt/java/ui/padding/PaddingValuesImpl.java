/*
 * Immutable four-sided padding stored as start, top, end and bottom. Left and right are resolved
 * from start and end by layout direction: with start 4 and end 8, Ltr gives left 4 and right 8,
 * and any other direction gives left 8 and right 4. Equality and hashing cover all four fields in
 * the same order, each through i_2.
 */
package ui.padding;

import D.a_2;

import X0.i_2;
import X0.v_2;

import w8.h_2;

public final class PaddingValuesImpl implements PaddingValues {
    
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    /**
     * marker is ignored; this forwards to the private constructor.
     */
    public PaddingValuesImpl(float start, float top, float end, float bottom, h_2 marker) {
        this(start, top, end, bottom);
    }
    
    @Override
    public float getBottom() {
        return this.bottom;
    }
    
    @Override
    public float calculateRightPadding(v_2 layoutDirection) {
        if (layoutDirection == v_2.Ltr) {
            return this.end;
        } else {
            return this.start;
        }
    }
    
    @Override
    public float calculateLeftPadding(v_2 layoutDirection) {
        if (layoutDirection == v_2.Ltr) {
            return this.start;
        } else {
            return this.end;
        }
    }
    
    @Override
    public float getTop() {
        return this.top;
    }
    
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        } else {
            return i_2.n(this.start, ((PaddingValuesImpl)other).start) && 
                    i_2.n(this.top, ((PaddingValuesImpl)other).top) && 
                    i_2.n(this.end, ((PaddingValuesImpl)other).end) && 
                    i_2.n(this.bottom, ((PaddingValuesImpl)other).bottom);
        }
    }
    
    @Override
    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in start, top, end, bottom order, the
        // same fields that equals compares.
        return (((i_2.o(this.start) * 31 + 
                i_2.o(this.top)) * 31 + 
                i_2.o(this.end)) * 31 + 
                i_2.o(this.bottom));
    }
    
    @Override
    public String toString() {
        return "PaddingValues(start=" + i_2.p(this.start) + ", top=" + 
                i_2.p(this.top) + ", end=" + 
                i_2.p(this.end) + ", bottom=" + 
                i_2.p(this.bottom) + ")";
    }
    
    private PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;

        // Uses & rather than && so all four comparisons run; NaN fails >= and so counts as
        // negative. The fields are already assigned when a_2.a is called.
        boolean nonNegative = (start >= 0.0f) & 
                              (top >= 0.0f) & 
                              (end >= 0.0f) & 
                              (bottom >= 0.0f);

        if (!nonNegative) {
            a_2.a("Padding must be non-negative");
        }
    }
}
