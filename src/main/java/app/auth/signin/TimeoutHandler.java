/*
 * Handles two kinds of handler messages whose object is a ConnectionKey. Each looks the key up in
 * the owner's connections map while holding that map as a lock. Code 0 drops an entry that has no
 * callbacks left, and code 1 treats a state still at 3 as a bind that never called back.
 */
package app.auth.signin;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class TimeoutHandler implements Handler.Callback {

    final ServiceConnectionManager owner;

    TimeoutHandler(ServiceConnectionManager owner, ApiConstants apiConstants) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch(message.what) {
            case 0:
                synchronized(ServiceConnectionManager.getConnections(this.owner)) {
                    ConnectionKey connKey = (ConnectionKey)message.obj;
                    ConnectionState connectionState = (ConnectionState) ServiceConnectionManager.getConnections(this.owner).get(connKey);
                    // Entries that still have callbacks, or that are already gone, are left
                    // untouched.
                    if (connectionState != null && connectionState.isCallbacksEmpty()) {
                        if (connectionState.isBound()) {
                            // Only a bound entry is unbound, but the entry is removed from the map
                            // either way.
                            connectionState.unbind("GmsClientSupervisor");
                        }

                        ServiceConnectionManager.getConnections(this.owner).remove(connKey);
                    }

                    return true;
                }
            case 1:
                synchronized(ServiceConnectionManager.getConnections(this.owner)) {
                    ConnectionKey connKey = (ConnectionKey)message.obj;
                    ConnectionState connectionState1 = (ConnectionState) ServiceConnectionManager.getConnections(this.owner).get(connKey);
                    if (connectionState1 != null && connectionState1.getState() == 3) {
                        String ex = String.valueOf(connKey);
                        // The exception is created only so that the log records a stack trace.
                        Exception exception = new Exception();
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + ex, exception);
                        // Picks a name for the disconnect event: the state's last reported name,
                        // else the key's name, else the key's package with class "unknown".
                        ComponentName componentName = connectionState1.getComponentName();
                        if (componentName == null) {
                            componentName = connKey.getComponentName();
                        }

                        if (componentName == null) {
                            String packageName = connKey.getPackageName();
                            Preconditions.checkNotNullRef(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }

                        // Reports a disconnect to every callback and resets the state to 2 through
                        // the normal disconnect path.
                        connectionState1.onServiceDisconnected(componentName);
                    }

                    return true;
                }
            default:
                return false;
        }
    }
}
