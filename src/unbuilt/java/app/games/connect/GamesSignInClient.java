/*
 * SignInService that forwards signIn and signInSilently to the GamesAuthManager and returns its
 * promises unchanged.
 */
package app.games.connect;

import games.SignInService;
import tasks.Promise;

public final class GamesSignInClient implements SignInService {
    private final GamesAuthManager source;
    private final GamesClientProvider fetcher;

    public GamesSignInClient(GamesAuthManager source, GamesClientProvider fetcher) {
        this.source = source;
        this.fetcher = fetcher;
    }

    @Override
    public final Promise signIn() {
        return source.signIn();
    }

    @Override
    public final Promise signInSilently() {
        return source.signInSilently();
    }
}
