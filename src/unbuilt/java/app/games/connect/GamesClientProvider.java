/*
 * Runs TaskRequests against the shared GamesAuthManager. Each request is adapted into a
 * ClientOperation lambda over an ApiClient, and runOperation's Promise is returned.
 */
package app.games.connect;

import android.app.Application;

import j$.util.Objects;

import api.ApiClient;
import tasks.Promise;

public final class GamesClientProvider {
    private final GamesAuthManager client;

    private GamesClientProvider(GamesAuthManager client) {
        this.client = client;
    }

    public static GamesClientProvider create(Application application) {
        GamesAuthManager client = GamesAuthManagers.get(application);
        return new GamesClientProvider(client);
    }

    public final Promise execute(TaskRequest request) {
        // A null request fails here with NullPointerException, before runOperation is called.
        Objects.requireNonNull(request);
        ClientOperation execution = (ApiClient client) -> request.execute(client);
        return client.runOperation(execution);
    }
}
