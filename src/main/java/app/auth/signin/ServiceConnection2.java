/*
 * Binder connection callback for one bind attempt, tagged with a service id. On connect it stores
 * the broker interface on the client under the client's remote-service lock and reports code 0 for
 * that id. On disconnect it clears the broker and posts a suspension message to the client's
 * handler.
 */
package app.auth.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceConnection2 implements ServiceConnection {
    final ServiceClient client;
    private final int serviceId;

    public ServiceConnection2(ServiceClient serviceClient, int i) {
        this.client = serviceClient;
        this.serviceId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceClient gmsClient = this.client;
        // A connection without a binder cannot be used, so a reconnect is scheduled with code 16.
        if (iBinder == null) {
            ServiceClient.scheduleReconnect(gmsClient, 16);
            return;
        }
        synchronized (ServiceClient.getRemoteServiceLock(gmsClient)) {
            ServiceBroker serviceBroker;
            ServiceClient connectedClient = this.client;
            // An in-process binder that already implements ServiceBroker is used directly;
            // otherwise calls go through a proxy over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBroker)) {
                serviceBroker = new ServiceBrokerProxy(iBinder);
            } else {
                serviceBroker = (ServiceBroker) queryLocalInterface;
            }
            ServiceClient.setRemoteService(connectedClient, serviceBroker);
        }
        this.client.sendErrorNotification(0, null, this.serviceId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceClient.getRemoteServiceLock(this.client)) {
            ServiceClient.setRemoteService(this.client, null);
        }
        Handler handler = this.client.handler;
        // This is message code 6, with the service id as arg1 and 1 as arg2. ClientHandler drops
        // it if the id no longer matches the request counter. Otherwise it passes arg2 to
        // onConnectionSuspended.
        handler.sendMessage(handler.obtainMessage(6, this.serviceId, 1));
    }
}
