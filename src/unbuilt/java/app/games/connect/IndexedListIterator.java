/*
 * Bidirectional read-only list iterator that keeps a cursor between elements and fetches values
 * through the subclass's get(int). next reads and then advances, while previous steps back and
 * then reads, so get only sees indices from 0 to size - 1.
 */
package app.games.connect;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private int index;
    private final int size;

    protected IndexedListIterator(int size, int position) {
        // Checks the start position against size before storing it. For example, with size 3 and
        // position 1, next() returns get(1) and previous() would return get(0).
        IndexChecks.checkPosition(position, size, "index");
        this.size = size;
        this.index = position;
    }

    protected abstract Object get(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }
}
