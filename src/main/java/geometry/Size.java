/*
 * Immutable width and height pair with value equality. Both floats are compared by Float.compare
 * and hashed by floatToIntBits, so NaN sizes equal each other and 0.0 differs from -0.0.
 */
package geometry;

public final class Size {
    private final float width;
    private final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return Float.compare(this.width, size.width) == 0 && Float.compare(this.height, size.height) == 0;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public int hashCode() {
        // Width hash times 31 plus height hash, so swapped dimensions usually hash differently.
        return (Float.floatToIntBits(this.width) * 31) + Float.floatToIntBits(this.height);
    }
}
