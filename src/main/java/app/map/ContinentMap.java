/*
 * Keeps one outline per map region as a path data string plus the width and height that path was
 * drawn in, looked up by region through the INSTANCE singleton. The table is built once when the
 * class loads, and no code here changes it afterwards. Each width and height pair is packed into
 * one long by packSize, so a viewport is stored, compared and hashed as a single value.
 */
package app.map;

import melrotra.Region;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import static ui.compose.ComposeJava.sizeToString;

public final class ContinentMap {
    public static final int areaCount;
    public static final ContinentMap INSTANCE = new ContinentMap();
    /**
     * Each region key maps to its outline; the second constructor argument is that outline's
     * packed viewport, e.g. ENGLAND is packed from width 53 and height 50. A region with no entry
     * here has no outline, and getPathInfo returns null for it.
     */
    private static final Map paths = MapsKt.mapOf(TuplesKt.to(Region.NORTH_AMERICA, new AreaPathInfo("M14.4,15.63l33,-15.63l62.65,0l49.85,13.13l84,-9.5l4.2,19.22l11.3,18.78l44,11l29.4,41.5l-10.5,27.88l-20.5,11.63l-29.75,9.38l-7.88,22.5l-18,16.25l4.24,19.97l36.14,23.66l7.25,4.44l-48.4,17.31l0,12.13l-16.5,0l-24.02,-18.71l-15.82,0.21l-53,-42.75l-28.54,-52.94l3.23,-24.66l-33.34,-54.02l-58.82,17.48l-18.58,3.77z", packSize(332.81f, 259.25f), null)), TuplesKt.to(Region.SOUTH_AMERICA, new AreaPathInfo("M77.92,0l47,39.85l44.58,19l0,38.33l-104.25,127.67l0,40.52l-31.33,0l0,-46.85l14.67,-100.33l-34.33,-49.67l0,-48.67l-14.25,-8.67l0,-11.19z", packSize(169.5f, 265.38f), null)), TuplesKt.to(Region.IBERIA, new AreaPathInfo("M36.475,1.81l-30.02,-1.81l-6.455,6.424l3.583,7.213l0.646,21.03l9.13,2.08l7.891,4.639l7.25,-4.416l9.25,-3.084l5,-7.5l0.417,-10.082l10.746,-6.36l1.212,-5.432z", packSize(55.125f, 41.387f), null)), TuplesKt.to(Region.ENGLAND, new AreaPathInfo("M9.167,3.771L0,15.771L0,41.771L6.772,45.906L22.292,49.187L39.753,47.908L52.167,37.812L42.833,8.594L35.077,0L27.25,0L9.167,3.771Z", packSize(53.0f, 50.0f), null)), TuplesKt.to(Region.CENTRAL_EUROPE, new AreaPathInfo("M17.23,73.92l29.52,3.45l8.26,-5.94l23.03,22.37l-9.92,9.19l9.25,6.63l12.38,-18.38l-9.49,-19.14l8.51,-55.14l-25.27,4.78l-3.72,-21.75l-9.11,8.17l-8.97,18.3l-18.7,15.78l-23,9.25z", packSize(89.75f, 109.63f), null)), TuplesKt.to(Region.NORTH_AFRICA, new AreaPathInfo("M22.08,33.25l0,-13.52l16.24,-19.73l54.01,0l-0.81,11.69l34.05,2.51l30.5,6.72l14,22.67l-1.76,10.4l32.51,44.24l20.32,-4.01l0,17.02l-25.83,34.23l-110.75,0l5.37,-18.94l-29.69,-10.94l-14.5,10.67l-19,-1.33l-26.75,-32.67l1.58,-40.02z", packSize(221.15f, 145.46f), null)), TuplesKt.to(Region.SOUTH_AFRICA, new AreaPathInfo("M58.34,122.13l27,-31l39.25,0l12.09,-34.81l-6.35,-19.25l-28.25,0l5.75,-37.06l-107.84,0l7.34,34.31l-5,22.5l21.25,65.31z", packSize(136.69f, 122.13f), null)), TuplesKt.to(Region.RUSSIA, new AreaPathInfo("M330.58,0l52.96,23.81l78,7l53,12l26.67,-5l50.21,19.69l-4.87,20.31l-69,31l-0.21,19.06l-18.46,14.6l-7.52,-40.41l-37.69,-3.82l-10.83,57.75l-7.11,6.77l-36.06,-27.26l-11.44,10.33l-28.96,-17.96l-63.44,0l-27.5,16.94l0,20.65l-11.04,-3.35l-134.14,4.92l-26.27,-17.21l-13.56,-2.83l-9,19.54l3.43,6l-22.43,22.08l-4.5,-2l2.5,-19.63l-13.74,-10.89l8.51,-55.14l-23.77,-2.22l-2,-22.38l-15.38,6.49l-6.95,-18.36l35.67,-32.75l23,-9.19l20,-2.73l41.92,32.92l9.38,-9.18z", packSize(591.42f, 194.63f), null)), TuplesKt.to(Region.NEAR_EAST, new AreaPathInfo("M189.96,0l-134.14,4.92l1.55,1.59l-14.5,5l-9,-4.25l-33.88,13.43l13.88,15.07l2.92,-3.03l17.77,1.79l1.94,9.36l-9.88,13.64l-8.12,0.11l6.83,11.75l9.17,0.5l25.7,57.67l53.8,-32.92l-0.15,-13.2l15.95,-0.69l24.03,12.3l-1.66,14.71l18.5,39.2l4.9,-5.8l3.77,-23.45l36.04,-26.73l2.88,-14.02l-35.42,-30.75l-21.17,-28.89z", packSize(218.25f, 146.97f), null)), TuplesKt.to(Region.GOBI, new AreaPathInfo("M129.56,23.96l-9.67,-6l0,0l-28.96,-17.96l-63.44,0l-27.5,16.94l0,20.65l21.33,6.47l84,0l17.45,-2.51l2.86,-7.4l0,0z", packSize(129.56f, 44.06f), null)), TuplesKt.to(Region.SOUTH_ASIA, new AreaPathInfo("M63.79,145.21l-11.52,-27.48l3.2,-15.1l-34.31,-29.79l-21.17,-28.89l28.29,-17.33l32.38,9.82l84,0l17.45,-2.51l6.78,-17.59l-9.67,-6l11.44,-10.33l36.06,27.26l26.02,8.04l-16.41,34.7l-30.5,18.25l-29.53,2.51l-18.58,26.64l-34.97,13.85l10.83,24.2l50.54,38.8l-5.04,24l-22.75,16.5l-30,-2.5l-40.88,-49.25z", packSize(234.58f, 234.75f), null)), TuplesKt.to(Region.OCEANIA, new AreaPathInfo("M56,5.5l0,42.54l-27.75,14.21l0,11.11l-28.25,12.39l0,17l6.33,27.28l5.67,5.47l58.54,-4.5l14.71,15l9.25,5.07l8.75,21.05l16.75,-23.75l4.5,-22.38l6.25,-3.75l1.5,-23.58l-24.52,-26.28l-3.02,-13.21l19.79,-16.43l-21.22,-25l-42.78,-17.75z M169,184.25l33.75,-42.75l14.25,4.25l-31.75,41.75z", packSize(217.0f, 187.5f), null)));

    // Packs a viewport size: width bits in the high 32 bits, height bits in the low 32 bits.
    private static long packSize(float width, float height) {
        // Example: packSize(53.0f, 50.0f) takes the bit patterns 0x42540000 and 0x42480000 and
        // yields 0x4254000042480000. The mask keeps the height inside the low half; without it, a
        // height whose sign bit is set would sign-extend to all ones and wipe out the width bits.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Pairs a path string with its packed viewport. Equality and hash use both, so two entries
     * match only when the path text and the exact width and height bits match.
     */
    public static final class AreaPathInfo {
        private final String pathData;
        private final long viewport;

        /**
         * The marker argument is ignored and construction goes through the private constructor,
         * which null-checks the path.
         */
        public AreaPathInfo(String pathData, long viewport, DefaultConstructorMarker marker) {
            this(pathData, viewport);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AreaPathInfo)) {
                return false;
            }
            AreaPathInfo areaPathInfo = (AreaPathInfo) obj;
            if (!Intrinsics.areEqual(this.pathData, areaPathInfo.pathData)) {
                return false;
            }
            // Compares the packed raw float bits, not float values, so 0.0f and -0.0f sizes count
            // as different here.
            return this.viewport == areaPathInfo.viewport;
        }

        public final String getPathData() {
            return this.pathData;
        }

        /**
         * Returns the packed form: width in the high 32 bits, height in the low 32, each
         * recoverable with Float.intBitsToFloat.
         */
        public final long getViewport() {
            return this.viewport;
        }

        @Override
        public int hashCode() {
            return (this.pathData.hashCode() * 31) + Long.hashCode(this.viewport);
        }

        @Override
        public String toString() {
            String pathData = this.pathData;
            long viewport = this.viewport;
            return "AreaPathInfo(pathData=" + pathData + ", viewport=" + sizeToString(viewport) + ")";
        }

        private AreaPathInfo(String pathData, long viewport) {
            Intrinsics.checkNotNullParameter(pathData, "pathData");
            this.pathData = pathData;
            this.viewport = viewport;
        }
    }

    static {
        areaCount = 8;
    }

    private ContinentMap() {
    }

    /**
     * Rejects a null region, then returns the fixed table's entry for it, or null when the region
     * has none.
     */
    public final AreaPathInfo getPathInfo(Region area) {
        Intrinsics.checkNotNullParameter(area, "area");
        return (AreaPathInfo) paths.get(area);
    }
}
