/*
 * Holds two progress values, the one before a change and the one after it. They can be scaled down
 * together and compared by value. divideBy changes this instance in place and returns it, so every
 * holder of the same object sees the scaled values.
 */
package app.reward;

/**
 * Progreso con su valor previo y su valor actual.
 */
public final class Progress {
    private float previous;
    private float actual;

    public Progress(float previous, float actual) {
        this.previous = previous;
        this.actual = actual;
    }

    public final float getActual() {
        return this.actual;
    }

    public final float getPrevious() {
        return this.previous;
    }

    public final boolean isChanged() {
        // Uses primitive ==, so a NaN in either field counts as changed, and 0.0 against -0.0
        // counts as unchanged, unlike equals, which uses Float.compare.
        return !(this.actual == this.previous);
    }

    public final Progress divideBy(int value) {
        // A zero or negative divisor leaves both values untouched; for example (2, 6) divided by 4
        // becomes (0.5, 1.5).
        if (value > 0) {
            this.previous /= (float) value;
            this.actual /= (float) value;
        }

        return this;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Progress)) {
            return false;
        } else {
            Progress progress = (Progress) other;
            if (Float.compare(this.previous, progress.previous) != 0) {
                return false;
            } else {
                return Float.compare(this.actual, progress.actual) == 0;
            }
        }
    }

    public int hashCode() {
        return Float.floatToIntBits(this.previous) * 31 + Float.floatToIntBits(this.actual);
    }

    public String toString() {
        return "Progress(previous=" + this.previous + ", actual=" + this.actual + ")";
    }
}
