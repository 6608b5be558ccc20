/*
 * Handler that processes messages on whichever Looper its constructor receives.
 */
package app.games.connect;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}
