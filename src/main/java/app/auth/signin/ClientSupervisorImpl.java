/*
 * Tracks bound service connections per ConnectionKey so several ServiceConnections can share one
 * binding. bindImpl and unbindImpl update a ConnectionState while holding the lock on the
 * connections map. When the last callback leaves, a delayed message keyed by the config is posted,
 * and a later bind for the same config removes that message. The static accessors give other
 * classes in the package the context, map, handler, monitor and unbind delay.
 */
package app.auth.signin;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.concurrent.Executor;

import app.binder.ClientHandlerBase;
import app.monitor.Monitor;

final class ClientSupervisorImpl extends ClientSupervisor {
    private final Context appContext;
    private final HashMap connections = new HashMap();
    private final TimeoutHandler handlerCallback = new TimeoutHandler(this, null);
    private final long bindTimeoutMs;
    private final Monitor monitor;
    private volatile Handler handler;
    private final long unbindDelayMs;

    ClientSupervisorImpl(Context context, Looper looper) {
        this.appContext = context.getApplicationContext();
        this.handler = new ClientHandlerBase(looper, this.handlerCallback);
        this.monitor = Monitor.getDefault();
        this.bindTimeoutMs = 5000L;
        this.unbindDelayMs = 300000L;
    }

    static Monitor getMonitor(ClientSupervisorImpl supervisor) {
        return supervisor.monitor;
    }

    static HashMap getConnections(ClientSupervisorImpl supervisor) {
        return supervisor.connections;
    }

    static long getUnbindDelayMs(ClientSupervisorImpl supervisor) {
        return supervisor.unbindDelayMs;
    }

    static Context getContext(ClientSupervisorImpl supervisor) {
        return supervisor.appContext;
    }

    static Handler getHandler(ClientSupervisorImpl supervisor) {
        return supervisor.handler;
    }

    @Override
    protected final boolean bindImpl(ConnectionKey config, ServiceConnection sc, String tag, @Nullable Executor executor) {
        boolean isBound;
        Preconditions.checkNotNull(sc, "ServiceConnection must not be null");
        // Both bindImpl and unbindImpl hold this lock while reading or changing the map and its
        // states.
        synchronized (this.connections) {
            ConnectionState state = (ConnectionState) this.connections.get(config);
            if (state == null) {
                // First bind for this config: the state is created, given the callback and bound,
                // and only then stored in the map.
                state = new ConnectionState(this, config);
                state.addCallback(sc, sc, tag);
                state.bind(tag, executor);
                this.connections.put(config, state);
            } else {
                // Cancels a pending what=0 message for this config posted by unbindImpl, so a
                // rebind within the delay keeps the existing connection.
                this.handler.removeMessages(0, config);
                // A ServiceConnection may be registered only once per config, so a second bind
                // throws.
                if (state.hasCallback(sc)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }
                state.addCallback(sc, sc, tag);
                int realState = state.getState();
                // State 1 hands the cached component name and binder to the new callback at once,
                // and state 2 starts another bind. Any other state only records the callback.
                if (realState == 1) {
                    sc.onServiceConnected(state.getComponentName(), state.getBinder());
                } else if (realState == 2) {
                    state.bind(tag, executor);
                }
            }
            // The result is the state's bound flag after these steps, whether the state is new or
            // reused.
            isBound = state.isBound();
        }
        return isBound;
    }

    @Override
    protected final void unbindImpl(ConnectionKey config, ServiceConnection sc, String tag) {
        Preconditions.checkNotNull(sc, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ConnectionState state = (ConnectionState) this.connections.get(config);
            if (state == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            } else if (state.hasCallback(sc)) {
                state.removeCallback(sc, tag);
                // Unbinding is deferred so that a quick rebind can reuse the connection.
                if (state.isCallbacksEmpty()) {
                    // The config travels as the message object, so bindImpl's removeMessages(0,
                    // config) cancels only this config's message.
                    Message message = this.handler.obtainMessage(0, config);
                    this.handler.sendMessageDelayed(message, this.bindTimeoutMs);
                }
            } else {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            }
        }
    }
}
