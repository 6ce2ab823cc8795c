/*
 * Adapts a ResultCallback to the connection-failed listener by passing each ConnectionResult it
 * receives straight to the delegate's onFailure.
 */
package app.auth.signin;

import androidx.annotation.NonNull;

import app.availability.ConnectionResult;
import app.connection.ResultCallback;

final class CallbackForwarder implements ServiceClient.OnConnectionFailedListener {
    final ResultCallback delegate;

    CallbackForwarder(ResultCallback connectionProgressCallbacks) {
        this.delegate = connectionProgressCallbacks;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        this.delegate.onFailure(connectionResult);
    }
}
