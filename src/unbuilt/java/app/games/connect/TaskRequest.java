/*
 * A single operation that runs against an ApiClient and yields a Promise.
 */
package app.games.connect;

import api.ApiClient;
import tasks.Promise;

public interface TaskRequest {
    Promise execute(ApiClient googleApiClient);
}
