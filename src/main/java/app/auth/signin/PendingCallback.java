/*
 * Turns a stored status code and extras into a ConnectionResult for the client. On a nonzero code,
 * or on code 0 when the subclass reports no availability, it sets the client state to 1 and hands
 * a result to deliverResult.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import app.availability.ConnectionResult;

abstract class PendingCallback extends ListenerHolder {

    public final int statusCode;

    @Nullable
    public final Bundle extras;
    final ServiceClient client2;

    protected PendingCallback(ServiceClient client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client2 = client;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    @Override
    protected final void notifyListener(Object object) {
        if (statusCode == 0) {
            // Status 0 produces no result unless isAvailable returns false, in which case code 8
            // is delivered with no pending intent.
            if (!isAvailable()) {
                ServiceClient.setStateFromMessage(client2, 1, null);
                deliverResult(new ConnectionResult(8, null));
            }
        } else {
            ServiceClient.setStateFromMessage(client2, 1, null);
            // A null extras bundle yields a result with no PendingIntent.
            deliverResult(new ConnectionResult(statusCode, (extras != null) ? (PendingIntent) extras.getParcelable("pendingIntent") : null));
        }
    }

    @Override
    protected final void onDeliveryFailed() {
    }

    protected abstract void deliverResult(ConnectionResult connectionResult);

    protected abstract boolean isAvailable();
}
