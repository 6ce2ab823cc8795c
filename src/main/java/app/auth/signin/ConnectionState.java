/*
 * Tracks one service connection for a ConnectionKey and fans the system's ServiceConnection events
 * out to every registered callback. The state field moves to 3 when bind starts and to 1 on
 * onServiceConnected. It goes back to 2 on unbind, on disconnect or after a failed bind. A
 * successful bind schedules a delayed handler message with what 1 and the key, and that message is
 * removed when a connection event arrives or the connection is unbound. Connection events run
 * while holding the owner's connections map as a lock.
 */
package app.auth.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import app.common.BuildFlags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

final class ConnectionState implements ServiceConnection, ConnectionListener {
    private final ConnectionKey key;
    /**
     * Maps each callback passed to addCallback to the ServiceConnection that receives events;
     * hasCallback and removeCallback look entries up by that key.
     */
    private final Map callbacks;
    private int state;
    private boolean bound;
    @Nullable
    private IBinder binder;
    private ComponentName componentName;
    final ServiceConnectionManager owner;

    public ConnectionState(ServiceConnectionManager owner, ConnectionKey key) {
        this.owner = owner;
        this.key = key;
        this.callbacks = new HashMap();
        // A new state starts at 2, the same value that is set after unbind or disconnect.
        this.state = 2;
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void removeCallback(ServiceConnection callback, String connectionId) {
        callbacks.remove(callback);
    }

    public final int getState() {
        return this.state;
    }

    public final void unbind(String connectionId) {
        // Cancels the delayed message scheduled by bind before the binding is released.
        ServiceConnectionManager.getHandler(this.owner).removeMessages(1, key);
        ServiceConnectionManager.getMonitor(this.owner).unbindService(ServiceConnectionManager.getContext(this.owner), this);
        this.bound = false;
        this.state = 2;
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final boolean hasCallback(ServiceConnection connection) {
        return callbacks.containsKey(connection);
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final void addCallback(ServiceConnection callback, ServiceConnection connection, String connectionId) {
        callbacks.put(callback, connection);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (ServiceConnectionManager.getConnections(this.owner)) {
            ServiceConnectionManager.getHandler(this.owner).removeMessages(1, this.key);
            this.binder = binder;
            this.componentName = componentName;
            Iterator iterator = callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceConnected(componentName, binder);
            }
            // The state becomes 1 only after every callback has been notified.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceConnectionManager.getConnections(this.owner)) {
            ServiceConnectionManager.getHandler(this.owner).removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            Iterator iterator = callbacks.values().iterator();
            while (iterator.hasNext()) {
                ((ServiceConnection)iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final boolean isCallbacksEmpty() {
        return callbacks.isEmpty();
    }

    public final void bind(String connectionId, @Nullable Executor executor) {
        // Set before binding, so a pending bind shows as state 3 while bindService runs and until
        // a connection event arrives.
        this.state = 3;
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
        // The relaxed VM policy applies only to this bind and is restored in the finally block,
        // even if bindService throws.
        if (BuildFlags.isUnsafeIntentLaunchAllowed()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(oldPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = ServiceConnectionManager.getMonitor(this.owner).bindService(ServiceConnectionManager.getContext(this.owner), connectionId, this.key.getIntent(ServiceConnectionManager.getContext(this.owner)), this, this.key.getFlags(), executor);
            if (this.bound) {
                Message unbindMessage = ServiceConnectionManager.getHandler(this.owner).obtainMessage(1, this.key);
                // The message carries the key as its object, so removeMessages(1, key) can cancel
                // it.
                ServiceConnectionManager.getHandler(this.owner).sendMessageDelayed(unbindMessage, ServiceConnectionManager.getUnbindDelayMs(this.owner));
            } else {
                this.state = 2;
                try {
                    // Releases any registration the failed bind may have left; an
                    // IllegalArgumentException from this call is ignored.
                    ServiceConnectionManager.getMonitor(this.owner).unbindService(ServiceConnectionManager.getContext(this.owner), this);
                } catch (IllegalArgumentException ignored) {
                    // Exception ignored
                }
            }
        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }
}
