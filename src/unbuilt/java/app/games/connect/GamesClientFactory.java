/*
 * Builds the GamesClientImpl behind a games connection. When no options are given it fills in
 * default GamesOptions, and when the options enable tracking it attaches the application's
 * ActivityTracker.
 */
package app.games.connect;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import api.ApiSpec;
import apicall.ConnectionFailureListener;
import apicall.ConnectionListener;
import common.ClientConfig;
import games.GamesOptions;
import gamesclient.ActivityTracker;
import gamesclient.ClientDefaults;
import gamesclient.GamesClientImpl;

abstract class GamesClientFactory extends ApiSpec.ClientBuilder {
    GamesClientFactory(byte[] unused) {}

    @Override
    public final ApiSpec.Client createClient(Context context, Looper looper, ClientConfig clientSettings, Object apiSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        GamesOptions options = (GamesOptions) apiSettings;
        // A null apiSettings falls back to options from a fresh GamesOptions builder, so options
        // is non-null from here on.
        if (options == null) {
            options = GamesOptions.builder().build();
        }
        GamesClientImpl client = new GamesClientImpl(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener, ClientDefaults.get());
        if (options.trackingOption.isEnabled()) {
            int trackingMode = ActivityTracker.TRACKING_MODE;
            // The application context must be an Application, or this cast throws
            // ClassCastException.
            client.setActivityTracker(ActivityTracker.getInstance((Application) context.getApplicationContext()));
        }
        return client;
    }
}
