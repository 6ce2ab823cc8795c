/*
 * A ConnectionlessException that also keeps the ApiClient involved. Its message text is fixed and
 * does not depend on that client.
 */
package app.connection;

import api.core.Api;
import api.core.ApiClient;

public final class ConnectionlessApiException<O extends Api.ApiOptions> extends ConnectionlessException {

    private final ApiClient<O> api;

    public ConnectionlessApiException(ApiClient<O> api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }
}
