/*
 * Returns the indices 0 through count, inclusive, in random order, each exactly once.
 */
package indexing;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

public final class ShuffledIndexSource implements IndexSource {

    private final List<Integer> indices;

    public ShuffledIndexSource(int count) {
        List list = CollectionsKt.toMutableList(new IntRange(0, count));
        Collections.shuffle(list);
        this.indices = list;
    }

    @Override
    public int nextIndex() {
        // Removes the head of the list, so the call after the count + 1th throws
        // IndexOutOfBoundsException.
        return ((Number) this.indices.remove(0)).intValue();
    }
}
