/*
 * releaseSession passes the holder's current value, which stays null unless something sets it, to
 * b_2.a.
 */
package app.games.connect;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SessionHolder {
    private final AtomicReference holder = new AtomicReference();

    public final void releaseSession() {
        android.support.v4.media.session.b_2.a(this.holder.get());
    }
}
