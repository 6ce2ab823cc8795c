/*
 * Holds a lazily created, process-wide ServiceConnectionManager and a shared background
 * HandlerThread, both guarded by one static lock. Callers obtain the manager through getInstance
 * and bind through a ConnectionKey built from the request details.
 */
package app.auth.signin;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class ClientSupervisor {
    private static final Object lock = new Object();
    @Nullable
    private static ServiceConnectionManager instance;
    private static int timeoutMs = 4225;
    private static boolean useHandlerThread = false;
    @Nullable
    static HandlerThread handlerThread;

    public static int getTimeoutMs() {
        return timeoutMs;
    }

    @NonNull
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread != null) {
                return handlerThread;
            }
            // Created and started on the first call only; every later call returns the same
            // thread.
            handlerThread = new HandlerThread("GoogleApiHandler", 9);
            handlerThread.start();
            return handlerThread;
        }
    }


    @NonNull
    public static ClientSupervisor getInstance(@NonNull Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context keeps the singleton from holding a shorter-lived
                // context, and while useHandlerThread is false the manager runs on the main
                // looper. Calling getHandlerThread here is fine because Java monitors are
                // reentrant on the same lock.
                instance = new ServiceConnectionManager(context.getApplicationContext(), useHandlerThread ? getHandlerThread().getLooper() : context.getMainLooper());
            }
            return instance;
        }
    }


    public final void bind(@NonNull String packageName, @NonNull String baseServiceName, int requestedTypes, @NonNull ServiceConnection serviceConnection, @NonNull String connectionId, boolean accessForeground) {
        // The boolean result of bindImpl is discarded, so callers of bind cannot tell whether
        // binding started.
        bindImpl(new ConnectionKey(packageName, baseServiceName, requestedTypes, accessForeground), serviceConnection, connectionId, null);
    }

    protected abstract boolean bindImpl(
            ConnectionKey connKey, ServiceConnection callback, String connectionId, @Nullable Executor executor);

    protected abstract void unbindImpl(
            ConnectionKey connKey, ServiceConnection callback, String connectionId);
}
