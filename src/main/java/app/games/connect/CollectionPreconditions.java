/*
 * Holds the capacity-growth rule shared by array builders.
 */
package app.games.connect;

public abstract class CollectionPreconditions {
    CollectionPreconditions() {}

    static int expandCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means the required count overflowed int.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        } else {
            // Grows by half plus one, so 10 needing 11 becomes 16. If that still falls short, it
            // doubles the highest bit of min - 1, so 4 needing 20 becomes 32. An overflow is
            // clamped to Integer.MAX_VALUE.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int signFlag = Integer.highestOneBit(minCapacity - 1);
                newCapacity = signFlag + signFlag;
            }
            if (newCapacity < 0) {
                return Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
