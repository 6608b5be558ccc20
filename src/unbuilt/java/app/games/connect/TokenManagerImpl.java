/*
 * TokenManager built on GamesClientProvider. fetchToken returns the pending fetch promise, while
 * setToken submits a TokenAuthenticator write and discards its promise, so callers cannot observe
 * that outcome.
 */
package app.games.connect;

import games.TokenManager;
import tasks.Promise;

public final class TokenManagerImpl implements TokenManager {
    private final GamesClientProvider fetcher;

    public TokenManagerImpl(GamesClientProvider fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Promise fetchToken() {
        return fetcher.execute(FetchGameRunTokenRequest.INSTANCE);
    }

    @Override
    public final void setToken(String token) {
        TaskRequest request = new TokenAuthenticator(token);
        fetcher.execute(request);
    }
}
