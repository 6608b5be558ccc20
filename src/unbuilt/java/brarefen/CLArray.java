/*
 * Container that exposes its elements through an iterator walking indices from zero up to size().
 */
package brarefen;

import java.util.Iterator;

/**
 * Container whose elements are iterated in index order.
 */
public class CLArray extends CLContainer implements Iterable {

    public CLArray(char[] content) {
        super(content);
    }

    @Override
    public CLArray clone() {
        return (CLArray) super.clone();
    }

    private static class ArrayIterator implements Iterator {

        int index = 0;
        CLArray array;

        ArrayIterator(CLArray array) {
            this.array = array;
        }

        @Override
        public CLEntry next() {
            CLEntry e = (CLEntry) array.elements.get(index);
            index++;
            return e;
        }

        @Override
        public boolean hasNext() {
            // The size is read again on every call, so elements added during iteration are also
            // visited.
            return index < array.size();
        }

    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this);
    }
}
