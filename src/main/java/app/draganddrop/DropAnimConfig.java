/*
 * Pairs a final scale with a final rotation as an immutable value with field-wise equality,
 * hashing and text form. A shared default with both values zero is reached through getDefault or
 * through the Companion.
 */
package app.draganddrop;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DropAnimConfig {

    public static final Companion Companion = new Companion(null);

    private static final DropAnimConfig DEFAULT = new DropAnimConfig(0.0F, 0.0F);

    private final float finalScale;

    private final float finalRotation;

    public DropAnimConfig(float finalScale, float finalRotation) {
        this.finalScale = finalScale;
        this.finalRotation = finalRotation;
    }

    public static final DropAnimConfig getDefault() {
        return DEFAULT;
    }

    public final float getFinalRotation() {
        return finalRotation;
    }

    public final float getFinalScale() {
        return finalScale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropAnimConfig)) return false;
        DropAnimConfig other = (DropAnimConfig) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with the bit patterns hashCode uses.
        if (Float.compare(finalScale, other.finalScale) != 0) return false;

        return Float.compare(finalRotation, other.finalRotation) == 0;
    }

    @Override
    public int hashCode() {
        // For the default, both bit patterns are 0, so the hash is 0.
        return Float.floatToIntBits(finalScale) * 31
                + Float.floatToIntBits(finalRotation);
    }

    @Override
    public String toString() {
        return "DropAnimConfig(finalScale=" + finalScale +
                ", finalRotation=" + finalRotation + ")";
    }

    public static final class Companion {

        public final DropAnimConfig getDefault() {
            return DropAnimConfig.getDefault();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
