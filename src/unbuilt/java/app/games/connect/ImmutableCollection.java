/*
 * Read-only base collection. The single and bulk mutators throw UnsupportedOperationException,
 * while forEach, stream and spliterator bridge between the j$ backport types and the java.util
 * ones. toArray relies on four hooks that subclasses implement: an optional backing array with its
 * offset and end, and copyTo, which writes the elements into a destination.
 */
package app.games.connect;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollection() {}

    /**
     * Final, so a subclass cannot make the collection mutable through add; the other throwing
     * mutators are final as well.
     */
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(java.util.Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public void forEach(Consumer action) {
        Iterable$_CC.$default$forEach(this, action);
    }

    /**
     * Wrap the j$ stream or spliterator from the compat methods so java.util callers receive the
     * standard types.
     */
    public Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStreamCompat());
    }

    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(java.util.Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    public final boolean retainAll(java.util.Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliteratorCompat());
    }

    public Stream stream() {
        return Stream$Wrapper.convert(streamCompat());
    }

    public Object[] toArray(IntFunction generator) {
        return Collection$_CC.$default$toArray(this, generator);
    }

    @Override
    public j$.util.stream.Stream parallelStreamCompat() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final j$.util.Spliterator spliteratorCompat() {
        // Builds the spliterator over this collection with the characteristic flags 1296 exactly
        // as given.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public j$.util.stream.Stream streamCompat() {
        return Collection$_CC.$default$stream(this);
    }

    public final Object[] toArray() {
        // Passing an empty array lets toArray(Object[]) allocate a new Object[] of exactly the
        // right size.
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] other) {
        other.getClass();
        int size = size();
        int otherLength = other.length;
        if (otherLength < size) {
            // When the destination is too small and a backing array exists, the range from
            // backingOffset() up to the end index backingLength() is copied straight into a new
            // array of the destination's type.
            Object[] internalArray = backingArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, backingOffset(), backingLength(), other.getClass());
            }
            // Otherwise a new array of the destination's component type and exact size is made.
            // Truncating to length zero first keeps the caller's existing contents out of it.
            if (otherLength != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (otherLength > size) {
            // A larger destination gets a null right after the last element, as Collection.toArray
            // requires. For example, size 3 written into length 5 sets index 3 to null.
            other[size] = null;
        }
        copyTo(other, 0);
        return other;
    }

    // Method overridden in sub-classes
    abstract Object[] backingArray();

    abstract int backingOffset();

    abstract int backingLength();

    /**
     * Writes the elements into dst starting at offset; toArray ignores the int it returns.
     */
    abstract int copyTo(Object[] dst, int offset);
}
