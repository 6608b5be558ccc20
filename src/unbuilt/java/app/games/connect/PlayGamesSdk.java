/*
 * Process-wide entry point that initialize must set up before getApplication is used. initialize
 * builds a single PlayGamesSdk for the application, together with the authenticator and activity
 * tracker singletons. It then runs the shortcut manager's a(), starts the authenticator watching
 * and starts the tracker tracking.
 */
package app.games.connect;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.games.internal.v2.appshortcuts.f_2;

import java.util.concurrent.atomic.AtomicReference;

import common.Require;
import gamesclient.ActivityTracker;

public final class PlayGamesSdk {
    private final ActivityTracker activityTracker;
    private final AutomaticGamesAuthenticator authenticator;
    private final Application application;
    private final f_2 shortcutManager;

    public static void initialize(Context context) {
        Require.argument(context != null);
        AtomicReference ref = instanceRef;
        // The unlocked check avoids locking once the instance exists; the second check inside the
        // lock stops two racing threads from both building one.
        if (ref.get() == null) {
            synchronized (ref) {
                if (ref.get() == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the passed context when it has no application context; either
                    // way it must be an Application, or the cast throws.
                    Application application = applicationContext != null ? (Application) applicationContext : (Application) context;
                    AutomaticGamesAuthenticator authenticator = AutomaticGamesAuthenticator.getInstance(application);
                    ActivityTracker activityTracker = ActivityTracker.getInstance(application);
                    PlayGamesSdk sdk = new PlayGamesSdk(application, authenticator, activityTracker, f_2.b(context));
                    // The instance is published before the start calls, so code they trigger can
                    // already read it through instanceRef. On the first call, however, initialized
                    // is still false until they return.
                    ref.set(sdk);
                    sdk.shortcutManager.a();
                    sdk.authenticator.startWatching();
                    sdk.activityTracker.startTracking();
                }
            }
        }
        // Set on every call, including repeat calls that build nothing.
        initialized = true;
    }

    public static void checkInitialized() {
        Require.state(initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
    }

    public static Application getApplication() {
        checkInitialized();
        return ((PlayGamesSdk) instanceRef.get()).application;
    }

    private PlayGamesSdk(Application application, AutomaticGamesAuthenticator authenticator, ActivityTracker activityTracker, f_2 shortcutManager) {
        this.application = application;
        this.authenticator = authenticator;
        this.activityTracker = activityTracker;
        this.shortcutManager = shortcutManager;
    }

    private static final AtomicReference instanceRef = new AtomicReference();

    private static boolean initialized = false;
}
