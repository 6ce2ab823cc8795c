/*
 * Delivers a connection outcome to a ServiceClient. When the client requires account checks and
 * dynamic lookup is available, deliverResult schedules a reconnect with code 16; otherwise it
 * passes the result to the progress callbacks and then to onResponseReceived.
 */
package app.auth.signin;

import android.os.Bundle;

import app.availability.ConnectionResult;

public final class ErrorNotifier extends PendingCallback {
    final ServiceClient client;

    public ErrorNotifier(ServiceClient client, int i, Bundle bundle) {
        super(client, i, null);
        this.client = client;
    }

    @Override
    protected final void deliverResult(ConnectionResult connectionResult) {
        if (this.client.requiresAccountChecks() && ServiceClient.isDynamicLookupAvailable(this.client)) {
            ServiceClient.scheduleReconnect(this.client, 16);
            return;
        }
        // The progress callbacks hear the result before the client's own onResponseReceived.
        this.client.connectionProgressCallbacks.onResult(connectionResult);
        this.client.onResponseReceived(connectionResult);
    }

    @Override
    protected final boolean isAvailable() {
        // Reports SUCCESS to the progress callbacks, then returns true.
        this.client.connectionProgressCallbacks.onResult(ConnectionResult.SUCCESS);
        return true;
    }
}
