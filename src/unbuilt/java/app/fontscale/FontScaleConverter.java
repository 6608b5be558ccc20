/*
 * Converts font sizes between sp and dp in both directions using one pair of lookup tables of
 * equal length. spToDp searches the sp table and reads the dp table, and dpToSp does the reverse;
 * both go through the companion's interpolateValue. Inputs are handled by magnitude and the sign
 * is put back afterwards. Between entries the result goes through RangeMapper, and past the last
 * entry the last entry's ratio is applied.
 */
package app.fontscale;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontScaleConverter implements FontConverter {
    public static final int SIZE = 8;
    public static final Companion COMPANION = new Companion(null);
    /**
     * Both arrays are kept as passed, not copied, and must be sorted ascending for
     * Arrays.binarySearch to find the right bracket; equals and hashCode read their contents.
     */
    private final float[] spValues;
    private final float[] dpValues;

    public FontScaleConverter(float[] spValues, float[] dpValues) {
        // Rejects tables of unequal or zero length, so interpolateValue can always index a last
        // entry.
        if (spValues.length != dpValues.length || spValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.spValues = spValues;
        this.dpValues = dpValues;
    }

    @Override
    public float spToDp(float sp) {
        return Companion.interpolate(COMPANION, sp, this.spValues, this.dpValues);
    }

    @Override
    public float dpToSp(float dp) {
        // With the tables swapped, the dp table must also be ascending for this direction to
        // search correctly.
        return Companion.interpolate(COMPANION, dp, this.dpValues, this.spValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        return Arrays.equals(this.spValues, ((FontScaleConverter) other).spValues) && Arrays.equals(this.dpValues, ((FontScaleConverter) other).dpValues);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.spValues) * 31) + Arrays.hashCode(this.dpValues);
    }

    public String toString() {
        String spText = Arrays.toString(this.spValues);
        Intrinsics.checkNotNullExpressionValue(spText, "toString(...)");
        String dpText = Arrays.toString(this.dpValues);
        Intrinsics.checkNotNullExpressionValue(dpText, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + spText + ", toDpValues=" + dpText + "}";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static final float interpolate(Companion companion, float value, float[] fromValues, float[] toValues) {
            return companion.interpolateValue(value, fromValues, toValues);
        }

        private Companion() {
        }

        // Interpolates linearly between neighbouring table entries; beyond the last entry
        // the value is scaled by the last entry's ratio.
        private final float interpolateValue(float value, float[] fromValues, float[] toValues) {
            float absValue = Math.abs(value);
            float sign = Math.signum(value);
            // A negative result encodes the insertion point as -(point)-1. Example with the from
            // table [8, 10, 12]: 11 gives -3, so upperIndex 2 and lowerIndex 1 bracket it.
            int index = Arrays.binarySearch(fromValues, absValue);
            float result = 0.0f;
            if (index >= 0) {
                // An exact match returns the paired entry with no interpolation; with the from
                // table [8, 10, 12], -12 returns minus the last to-entry.
                result = toValues[index];
            } else {
                int upperIndex = -(index + 1);
                int lowerIndex = upperIndex - 1;
                int lastIndex = fromValues.length - 1;
                // Example: 20 in [8, 10, 12] gives -4, so upperIndex is 3 and lowerIndex is 2,
                // equal to lastIndex, and the result is 20 times lastTo/lastFrom.
                if (lowerIndex >= lastIndex) {
                    float lastFrom = fromValues[fromValues.length - 1];
                    float lastTo = toValues[fromValues.length - 1];
                    // Guards the division when the last from-entry is zero.
                    if (lastFrom == 0.0f) {
                        return 0.0f;
                    }
                    // Multiplies the signed value directly, so this path returns without the sign
                    // step at the end.
                    return value * (lastTo / lastFrom);
                } else {
                    float upperFrom = fromValues[upperIndex];
                    float upperTo = toValues[upperIndex];
                    // Below the first entry lowerIndex is -1 and the range starts at (0, 0);
                    // example: 5 in [8, 10, 12] is mapped between 0 and the first pair.
                    float lowerFrom = lowerIndex == -1 ? 0.0f : fromValues[lowerIndex];
                    float lowerTo = lowerIndex == -1 ? 0.0f : toValues[lowerIndex];
                    result = RangeMapper.INSTANCE.map(lowerTo, upperTo, lowerFrom, upperFrom, absValue);
                }
            }
            // Puts back the sign of the input; an input of 0 gives 0 here because signum is 0.
            return sign * result;
        }
    }
}
