/*
 * Stateless remote action, shared as INSTANCE. It reads the game run token from the connected
 * client's GamesService and completes the given PromiseSource with it.
 */
package app.games.connect;

import apicall.RemoteAction;
import games.ErrorForwarder;
import gamesclient.GamesClientImpl;
import gamesclient.GamesService;
import tasks.PromiseSource;

final class FetchGameRunTokenCall implements RemoteAction {
    static final FetchGameRunTokenCall INSTANCE = new FetchGameRunTokenCall();

    private FetchGameRunTokenCall() {}

    @Override
    public final void execute(Object client, Object completion) {
        PromiseSource completionSource = (PromiseSource) completion;
        GamesClientImpl connectedClient = (GamesClientImpl) client;
        try {
            String token = ((GamesService) connectedClient.D()).getGameRunToken();
            completionSource.setResult(token);
        } catch (SecurityException exception) {
            ErrorForwarder.forward(completionSource, exception);
        }
    }
}
