/*
 * Process-wide singleton that pairs the shared GamesAuthManager with a LifecycleWatcher built
 * around this object and the application. PlayGamesSdk.initialize obtains it through getInstance
 * and then calls startWatching, which logs and starts the watcher.
 */
package app.games.connect;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import common.Require;

public final class AutomaticGamesAuthenticator {
    private final GamesAuthManager client;
    private final LifecycleWatcher delegate;

    private static final AtomicReference instanceRef = new AtomicReference();

    AutomaticGamesAuthenticator(Application application, GamesAuthManager client) {
        this.delegate = new LifecycleWatcher(this, application, null);
        this.client = client;
    }

    static AutomaticGamesAuthenticator getInstance(Application application) {
        AtomicReference ref = instanceRef;
        AutomaticGamesAuthenticator instance = (AutomaticGamesAuthenticator) ref.get();
        if (instance != null) {
            return instance;
        }
        // Created lazily without a lock. If threads race, each may build an instance, but
        // compareAndSet keeps only the first and every caller returns that stored one. The
        // application argument is ignored once an instance exists.
        ref.compareAndSet(null, new AutomaticGamesAuthenticator(application, GamesAuthManagers.get(application)));
        return (AutomaticGamesAuthenticator) Require.nonNull((AutomaticGamesAuthenticator) ref.get());
    }

    public final void startWatching() {
        GamesLog.write("AutomaticGamesAuthenticator", "startWatching()");
        this.delegate.start();
    }

    final GamesAuthManager getClient() {
        return this.client;
    }
}
