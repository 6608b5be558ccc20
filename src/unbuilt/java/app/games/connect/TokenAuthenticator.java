/*
 * TaskRequest that sends its token as a write call wrapping RequestTokenCall under method key
 * 6695.
 */
package app.games.connect;

import api.ApiClient;
import apicall.ApiCall;
import tasks.Promise;

final class TokenAuthenticator implements TaskRequest {
    private final String token;

    TokenAuthenticator(String token) {
        this.token = token;
    }

    @Override
    public final Promise execute(ApiClient client) {
        return client.write(ApiCall.builder().setCall(new RequestTokenCall(token)).setMethodKey(6695).build());
    }
}
