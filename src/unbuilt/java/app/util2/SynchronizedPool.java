package app.util2;

import w8.Intrinsics;

/**
 * Variant of {@link ObjectPool} that is synchronized and thus usable across multiple threads.
 * {@link #acquire()} and {@link #release(Object)} run while holding a private lock.
 */
public class SynchronizedPool extends ObjectPool {
    /**
     * A private lock rather than this, so outside code that synchronizes on the pool cannot block
     * acquire or release.
     */
    private final Object lock = new Object();

    /**
     * Creates a new [SynchronizedPool].
     */
    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean release(Object instance) {

        Intrinsics.f(instance, "instance");

        // acquire and release share this one lock, so they never interleave on the pool's state.
        synchronized(lock) {
            boolean released = super.release(instance);
            return released;
        }

    }

    @Override
    public Object acquire() {
        synchronized(lock) {
            Object acquired = super.acquire();
            return acquired;
        }

    }

}
