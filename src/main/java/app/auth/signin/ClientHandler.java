/*
 * Runs on a client's Looper and turns posted messages into state changes and callbacks for the
 * owning ServiceClient. Each message carries a request counter in arg1 and a code in what; codes
 * 3, 4 and 6 also carry a status or cause in arg2. Messages with an old counter are dropped.
 * Messages that are no longer wanted have their ListenerHolder failed and unregistered, which
 * removes it from the client's pending list. Codes 3 to 6 report a ConnectionResult or a
 * suspension. Codes 1, 2 and 7 deliver the ListenerHolder held in obj.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.availability.ConnectionResult;
import app.handlers.ClientHandlerBase;

final class ClientHandler extends ClientHandlerBase {

    final ServiceClient client;

    public ClientHandler(ServiceClient serviceClient, Looper looper) {
        super(looper);
        client = serviceClient;
    }

    /**
     * Tells the holder that delivery failed, then unregisters it, which clears its listener and
     * removes it from the client's pending callbacks.
     */
    private static final void dispatchCallback(Message message) {
        ListenerHolder holder = (ListenerHolder) message.obj;
        holder.onDeliveryFailed();
        holder.unregister();
    }

    /**
     * Codes 1, 2 and 7 carry a ListenerHolder in obj, so only these are safe to cast when they are
     * dropped or delivered.
     */
    private static final boolean isCallbackMessage(Message msg) {
        return msg.what == 2 || msg.what == 1 || msg.what == 7;
    }

    @Override
    public final void handleMessage(Message message) {

        // Messages tagged with an older request counter are stale
        if (client.requestCounter.get() != message.arg1) {
            if (isCallbackMessage(message)) {
                dispatchCallback(message);
                return;
            }
            return;
        } else if ((message.what == 1 || message.what == 7 || ((message.what == 4 && !client.requiresAccountChecks()) || message.what == 5)) && !client.isConnecting()) {
            dispatchCallback(message);
            return;
        } else {
            int type = message.what;
            if (type == 4) {
                // The arg2 status is stored as the resolution before deciding whether to report
                // it.
                ServiceClient.setResolution(client, new ConnectionResult(message.arg2));
                // If the client can still look up the service dynamically and is not already
                // switching, it moves to state 3 and reports nothing yet. The stored resolution
                // stays available for a later code 5.
                if (ServiceClient.isDynamicLookupAvailable(client) && !ServiceClient.isSwitchingService(client)) {
                    ServiceClient.setStateFromMessage(client, 3, null);
                    return;
                }
                // Without a stored resolution, this falls back to a result built from code 8.
                ConnectionResult result = ServiceClient.getResolution(client) != null ? ServiceClient.getResolution(client) : new ConnectionResult(8);

                client.connectionProgressCallbacks.reportConnectionResult(result);
                client.onResponseReceived(result);
                return;
            } else if (type == 5) {
                ConnectionResult result = ServiceClient.getResolution(client) != null ? ServiceClient.getResolution(client) : new ConnectionResult(8);
                client.connectionProgressCallbacks.reportConnectionResult(result);
                client.onResponseReceived(result);
                return;
            } else if (type == 3) {
                PendingIntent pendingIntent = null;
                Object obj = message.obj;
                if (obj instanceof PendingIntent) {
                    pendingIntent = (PendingIntent) obj;
                }
                // A PendingIntent is attached only when obj holds one; any other obj value gives a
                // result without it.
                ConnectionResult result = new ConnectionResult(message.arg2, pendingIntent);
                client.connectionProgressCallbacks.reportConnectionResult(result);
                client.onResponseReceived(result);
                return;
            } else if (type == 6) {
                ServiceClient.setStateFromMessage(client, 5, null);
                if (ServiceClient.getConnectionCallbacks(client) != null) {
                    ServiceClient.getConnectionCallbacks(client).onConnectionSuspended(message.arg2);
                }
                client.onStatusUpdated(message.arg2);
                // The conditional setter moves the client from state 5 to 1. The earlier
                // unconditional set to 5 makes that the expected state.
                ServiceClient.setStateIfCurrent(client, 5, 1, null);
                return;

            } else if (type != 2 || client.isConnected()) {
                if (isCallbackMessage(message)) {
                    ((ListenerHolder) message.obj).deliver();
                    return;
                }
                int i2 = message.what;
                StringBuilder sb = new StringBuilder(31);
                sb.append("Don't know how to handle message: ");
                sb.append(i2);
                Exception exception = new Exception();
                // Any code outside 1 to 7 ends here and is logged with a stack trace, with no
                // state change.
                Log.wtf("GmsClient", sb.toString(), exception);
                return;
            } else {
                dispatchCallback(message);
                return;
            }
        }
    }
}
