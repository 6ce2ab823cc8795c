/*
 * Adapts an app.connection.ConnectionCallbacks to the ServiceClient.ConnectionCallbacks interface
 * by forwarding each call unchanged to the wrapped delegate.
 */
package app.auth.signin;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.connection.ConnectionCallbacks;

final class ForwardingCallbacks implements ServiceClient.ConnectionCallbacks {

    final ConnectionCallbacks delegate;

    ForwardingCallbacks(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.delegate.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected2(@Nullable Bundle connectionHint) {
        this.delegate.onConnected(connectionHint);
    }
}
