/*
 * Growable Object array that tracks how many slots are filled. add rejects null, grows the array
 * through the inherited expandCapacity rule, and writes at index size. It returns this so calls
 * can be chained.
 */
package app.games.connect;

import java.util.Arrays;

abstract class ArrayBuilder extends CollectionPreconditions {
    Object[] elements;
    int size;

    ArrayBuilder(int initialCapacity) {
        Checks.checkNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    private final void ensureCapacity(int actualInsertions) {
        int currentSize = this.elements.length;
        int capacity = expandCapacity(currentSize, this.size + actualInsertions);
        // When dirty is set, the array is copied even if its capacity is unchanged. The flag is
        // then cleared, so the next write goes into the new array.
        if (capacity > currentSize || this.dirty) {
            this.elements = Arrays.copyOf(this.elements, capacity);
            this.dirty = false;
        }
    }

    public final ArrayBuilder add(Object instance) {
        // getClass() throws NullPointerException for a null element before the array is touched.
        instance.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = instance;
        return this;
    }

    boolean dirty;
}
