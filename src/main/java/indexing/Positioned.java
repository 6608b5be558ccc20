/*
 * Base type for four position variants that share an int value. BoundedPosition and
 * FlaggedPosition each also carry a boolean flag.
 */
package indexing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Positioned {

    public static final class BoundedPosition extends Positioned {
        private final boolean flag;

        public BoundedPosition(int value, boolean flag) {
            super(value, null);
            this.flag = flag;
        }

        public final boolean getFlag() {
            return this.flag;
        }
    }

    public static final class CenteredPosition extends Positioned {
        public CenteredPosition(int value) {
            super(value, null);
        }
    }

    public static final class FlaggedPosition extends Positioned {
        private final boolean flag;

        public FlaggedPosition(int value, boolean flag) {
            super(value, null);
            this.flag = flag;
        }

        public final boolean getFlag() {
            return this.flag;
        }
    }

    public static final class StartPosition extends Positioned {
        public StartPosition(int value) {
            super(value, null);
        }
    }

    /**
     * Set once at construction and read through getValue.
     */
    private final int value;

    private Positioned(int value) {
        this.value = value;
    }

    /**
     * Only forwards to the private constructor, ignoring the marker. Every subclass here passes
     * null for it.
     */
    public Positioned(int value, DefaultConstructorMarker marker) {
        this(value);
    }

    public final int getValue() {
        return this.value;
    }
}
