/*
 * Immutable holder that groups a client object, an int session id and an ApiClient in public final
 * fields, which are read directly.
 */
package app.connection;

import api.core.ApiClient;

public final class ClientHolder {

    public final com.google.android.gms.common.api.internal.shdehjbqkjhhnkj_2 client;

    public final int sessionId;

    public final ApiClient<?> apiKey;

    public ClientHolder(com.google.android.gms.common.api.internal.shdehjbqkjhhnkj_2 client, int sessionId, ApiClient<?> apiKey) {
        this.client = client;
        this.sessionId = sessionId;
        this.apiKey = apiKey;
    }
}
