/*
 * Stateless TaskRequest that issues FetchGameRunTokenCall as a read call under method key 6692 and
 * returns the resulting Promise.
 */
package app.games.connect;

import api.ApiClient;
import apicall.ApiCall;
import tasks.Promise;

final class FetchGameRunTokenRequest implements TaskRequest {
    static final FetchGameRunTokenRequest INSTANCE = new FetchGameRunTokenRequest();

    private FetchGameRunTokenRequest() {}

    @Override
    public final Promise execute(ApiClient client) {
        return client.read(ApiCall.builder().setCall(FetchGameRunTokenCall.INSTANCE).setMethodKey(6692).build());
    }
}
