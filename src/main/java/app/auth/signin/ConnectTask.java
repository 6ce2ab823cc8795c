/*
 * Handles the reply for one connection attempt. isAvailable checks that the returned binder's
 * descriptor matches the client's service class. It then builds the service interface and moves
 * the client into state 4, clears any stored resolution and notifies the connection callbacks.
 * deliverResult reports a failed result to the failure listener, when one is set, and to the
 * client.
 */
package app.auth.signin;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.availability.ConnectionResult;

public final class ConnectTask extends PendingCallback {

    final ServiceClient client3;
    @Nullable
    public final IBinder binder;

    public ConnectTask(ServiceClient gmsClient, int i, IBinder iBinder, Bundle bundle) {
        super(gmsClient, i, bundle);
        this.client3 = gmsClient;
        this.binder = iBinder;
    }

    @Override
    protected final void deliverResult(ConnectionResult connectionResult) {
        if (ServiceClient.getConnectionFailedListener(this.client3) != null) {
            ServiceClient.getConnectionFailedListener(this.client3).onConnectionFailed(connectionResult);
        }
        this.client3.onResponseReceived(connectionResult);
    }

    @Override
    protected final boolean isAvailable() {
        String descriptor;
        try {
            IBinder iBinder = this.binder;
            // A null binder throws NullPointerException here. Only RemoteException is caught
            // below, so that exception leaves this method.
            Preconditions.checkNotNull(iBinder);
            descriptor = iBinder.getInterfaceDescriptor();
            if (!this.client3.getServiceClassName().equals(descriptor)) {
                String serviceClassName = this.client3.getServiceClassName();
                new StringBuilder().append("service descriptor mismatch: ").append(serviceClassName).append(" vs. ").append(descriptor);
                return false;
            }
            IInterface createService = this.client3.createService(this.binder);
            // The move to state 4 is accepted from state 2 or state 3. If the client is in
            // neither, the new interface is not used and the attempt counts as failed.
            if (createService == null || !(ServiceClient.setStateIfCurrent(this.client3, 2, 4, createService) || ServiceClient.setStateIfCurrent(this.client3, 3, 4, createService))) {
                return false;
            }
            // Clearing the resolution keeps an earlier failure from being reported later by
            // ClientHandler's code 5 path.
            ServiceClient.setResolution(this.client3, null);
            Bundle bundle = this.client3.getServerExtras();
            if (ServiceClient.getConnectionCallbacks(client3) != null) {
                ServiceClient.getConnectionCallbacks(this.client3).onConnected2(bundle);
                return true;
            }
            return true;

        } catch (RemoteException e) {
            return false;
        }
    }
}
