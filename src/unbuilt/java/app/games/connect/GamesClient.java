/*
 * ApiClient for the "Games.API" spec, built from a DefaultGamesClientFactory and a dedicated
 * ClientKey held in static fields. Each instance connects with the caller's GamesOptions and the
 * default settings.
 */
package app.games.connect;

import android.content.Context;

import api.ApiClient;
import api.ApiSpec;
import common.ClientConfig;
import games.GamesOptions;

public final class GamesClient extends ApiClient {
    private static final ApiSpec.ClientBuilder clientBuilder = new DefaultGamesClientFactory();
    private static final ApiSpec.ClientKey clientKey;
    private static final ApiSpec gamesApi;

    static {
        // clientBuilder's initializer comes earlier in the class text, so it is already set when
        // this block passes it to ApiSpec.
        ApiSpec.ClientKey clientKey2 = new ApiSpec.ClientKey();
        clientKey = clientKey2;
        gamesApi = new ApiSpec("Games.API", clientBuilder, clientKey2);
    }

    public GamesClient(Context context, GamesOptions options) {
        super(context, gamesApi, options, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final ClientConfig.Builder buildConnectionOptions() {
        // Returns the superclass builder as is.
        ClientConfig.Builder configurator = super.buildConnectionOptions();
        if (getOptions() != null) {
            String accountName = ((GamesOptions) getOptions()).accountName;
        }
        return configurator;
    }
}
