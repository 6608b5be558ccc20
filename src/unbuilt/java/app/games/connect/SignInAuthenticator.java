/*
 * ConnectRequestor that signs in through an AuthenticationClient, bound to the current activity
 * when one is tracked and otherwise to the configured context. connect picks silent mode,
 * authenticates, and retries once on a status-20 ApiError. It then relays the final outcome into a
 * fresh PromiseSource and returns that promise.
 */
package app.games.connect;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.games_v2.zzq;

import api.ApiError;
import gamesclient.ActivityTracker;
import platform.AppStatus;
import tasks.Promise;
import tasks.PromiseSource;

final class SignInAuthenticator implements ConnectRequestor {
    private final Application application;
    private final ActivityTracker activityTracker;
    private final SignInParams clientSettings;

    SignInAuthenticator(Application application, ActivityTracker activityTracker, SignInParams clientSettings) {
        this.application = application;
        this.activityTracker = activityTracker;
        this.clientSettings = clientSettings;
    }

    /**
     * A new client is made for each attempt, so a retry uses whichever activity is current at that
     * moment.
     */
    private final AuthenticationClient createClient() {
        Activity activity = activityTracker.getCurrentActivity();
        if (activity != null) {
            return AuthenticationClients.create(activity, clientSettings.options);
        }
        return AuthenticationClients.create(clientSettings.context, clientSettings.options);
    }

    @Override // app.games.connect.ConnectRequestor
    public final Promise connect(zzq request) {
        int requestType = request.z2();
        boolean silent = false;
        // Silent only when z2() returns 0 and AppStatus.isReady reports false; every other case
        // stays non-silent.
        if (requestType == 0 && !AppStatus.isReady(application)) {
            silent = true;
        }
        Promise task = createClient().authenticate(request, silent);
        PromiseSource completionSource = new PromiseSource();
        // An effectively final copy, so the lambda can capture the chosen mode.
        final boolean silentCopy = silent;
        task.continueWithPromise(CallbackExecutor.get(), result -> {
            if (!result.isSuccessful()) {
                Exception exception = result.getException();
                // Only an ApiError with status code 20 is retried, once, with the same request and
                // mode, and the retried promise is returned without a second check. Every other
                // result passes through unchanged.
                if (exception instanceof ApiError && ((ApiError) exception).getStatusCode() == 20) {
                    GamesLog.write("GamesAuthenticator", "Service connection suspended during the first sign-in attempt. Trying again.");
                    return createClient().authenticate(request, silentCopy);
                }
            }
            return result;
        }).addCompletionListener(CallbackExecutor.get(), new TaskCompletionHandler(completionSource));
        return completionSource.getPromise();
    }
}
