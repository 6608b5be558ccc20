/*
 * Hands out indices from one of two independently shuffled orders and consumes each index as it is
 * returned. reset picks one of the two orders at random with equal chance.
 */
package indexing;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DualIndexSource implements Resettable, IndexSource {

    private final int firstSize;

    private final int secondSize;

    private final List<Integer> firstOrder;

    private final List<Integer> secondOrder;

    private List<Integer> currentOrder;

    public DualIndexSource(int firstCount, int secondCount) {
        this.firstSize = firstCount;
        this.secondSize = secondCount;
        // IntRange is inclusive, so each order holds count + 1 values. For example, a firstCount
        // of 3 gives the four indices 0 through 3.
        List list = CollectionsKt.toMutableList(new IntRange(0, firstCount));
        Collections.shuffle(list);
        this.firstOrder = list;
        List list2 = CollectionsKt.toMutableList(new IntRange(0, secondCount));
        Collections.shuffle(list2);
        this.secondOrder = list2;
        this.currentOrder = this.firstOrder;
    }

    public boolean isUsingFirst() {
        return Intrinsics.areEqual(this.currentOrder, this.firstOrder);
    }

    @Override
    public int nextIndex() {
        // Removes from the stored list itself, so indices taken before a reset stay gone if the
        // same order is chosen again. Throws IndexOutOfBoundsException once that order is empty.
        return ((Number) this.currentOrder.remove(0)).intValue();
    }

    @Override
    public void reset() {
        this.currentOrder = kotlin.random.Random.Default.nextBoolean() ? this.firstOrder : this.secondOrder;
    }
}
