/*
 * Holds AutoCloseable resources by string key and in an unkeyed set, and closes them all once when
 * cleared. Reads and writes of the map go through a lock object. A volatile closed flag lets
 * addCloseable close a late resource at once instead of storing it. Replacing a key closes the
 * value it displaced, after the lock is released. An exception from close is rethrown wrapped in
 * RuntimeException.
 */
package lifecycle;

import U1.e_2;

import i8.D_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import w8.p_2;

public final class CloseableStore {
    private final Map keyedCloseables;
    private final Set closeables;
    private final e_2 lock;
    /**
     * The field is volatile, so a clear on one thread is seen by addCloseable on another without
     * taking the lock.
     */
    private volatile boolean closed;

    public CloseableStore() {
        super();
        this.lock = new e_2();
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    public static final void closeResource(CloseableStore store, AutoCloseable closeable) {
        store.closeSafely(closeable);
    }

    public static final Set getCloseables(CloseableStore store) {
        return store.closeables;
    }

    public static final Map getKeyedCloseables(CloseableStore store) {
        return store.keyedCloseables;
    }

    /**
     * Null is ignored, so callers can pass the result of a Map.put that found no earlier value.
     */
    private final void closeSafely(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        p_2.f(key, "key");
        p_2.f(closeable, "closeable");
        // After clear, a new resource is closed at once and never stored.
        if (this.closed) {
            this.closeSafely(closeable);
        } else {
            AutoCloseable previous;
            synchronized (this.lock) {
                // put returns the value displaced for this key, or null for a new key; for
                // example, adding two closeables under key "a" closes the first.
                previous = (AutoCloseable) getKeyedCloseables(this).put(key, closeable);
            }

            // Closing outside the synchronized block keeps a slow close from holding the lock.
            this.closeSafely(previous);
        }
    }

    public final void clear() {
        // The flag is set before the lock is taken, so a second clear returns at once; keyed
        // entries are closed before unkeyed ones.
        if (!this.closed) {
            this.closed = true;
            synchronized (this.lock) {
                Iterator iterator = ((Iterable) getKeyedCloseables(this).values()).iterator();

                AutoCloseable closeable;
                while (iterator.hasNext()) {
                    closeable = (AutoCloseable) iterator.next();
                    closeResource(this, closeable);
                }

                iterator = ((Iterable) getCloseables(this)).iterator();

                while (iterator.hasNext()) {
                    closeable = (AutoCloseable) iterator.next();
                    closeResource(this, closeable);
                }

                // Only the unkeyed set is emptied; keyed entries stay in the map after closing, so
                // getCloseable can still return them.
                getCloseables(this).clear();
                D_2 unit = D_2.a;
            }
        }

    }

    public final AutoCloseable getCloseable(String key) {
        p_2.f(key, "key");
        AutoCloseable closeable;
        synchronized (this.lock) {
            closeable = (AutoCloseable) getKeyedCloseables(this).get(key);
        }

        return closeable;
    }
}
