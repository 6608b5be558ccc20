/*
 * Remote action carrying one token string. execute hands the completion source and the token to
 * the connected client's submitToken and does nothing else.
 */
package app.games.connect;

import apicall.RemoteAction;
import gamesclient.GamesClientImpl;
import tasks.PromiseSource;

final class RequestTokenCall implements RemoteAction {
    private final String token;

    RequestTokenCall(String token) {
        this.token = token;
    }

    @Override
    public final void execute(Object client, Object completion) {
        PromiseSource completionSource = (PromiseSource) completion;
        GamesClientImpl connectedClient = (GamesClientImpl) client;
        connectedClient.submitToken(completionSource, token);
    }
}
