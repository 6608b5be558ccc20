/*
 * Pairs the coroutine context given at construction with AutoCloseable, so it can sit in
 * try-with-resources or a CloseableStore. getCoroutineContext returns that context, and close
 * passes the same context to G0_2.f.
 */
package lifecycle;

import S9.G0_2;
import S9.P_2;

import m8.i_2;

import w8.p_2;

public final class CloseableScope implements AutoCloseable, P_2 {
    private final i_2 coroutineContext;

    public CloseableScope(i_2 coroutineContext) {
        p_2.f(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void close() {
        G0_2.f(this.getCoroutineContext(), null, 1, null);
    }

    @Override
    public i_2 getCoroutineContext() {
        return this.coroutineContext;
    }
}
