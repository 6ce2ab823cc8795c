/*
 * Connects to an Android service through bindService as an ApiContainer client and reports
 * progress to a listener. connect builds an intent from componentName, or from packageName and
 * action when there is no component, and then binds. The service-connection callbacks post back to
 * handler, where binder is set or cleared and the listener is told about the connection or its
 * suspension. bound marks a bind in flight and binder marks a live connection. connect,
 * disconnect, changeAccount, isConnected and isConnecting must all run on the handler's thread.
 * Scope, feature, retry and account-requirement queries return fixed empty, zero or false answers.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.core.ApiContainer;
import app.auth.signin.AccountAccessor;
import app.auth.signin.ClientSupervisor;
import app.auth.signin.Preconditions;
import app.auth.signin.ServiceClient;
import app.availability.ConnectionResult;
import app.availability.Feature;

public final class ServiceBrokerClient implements ApiContainer.Client, ServiceConnection {
    @Nullable
    private java.lang.String action;
    @Nullable
    private android.content.ComponentName componentName;
    private android.content.Context context;
    @Nullable
    private java.lang.String errorReason;
    private android.os.Handler handler;
    @Nullable
    private android.os.IBinder binder;
    private boolean bound;
    private ConnectionCallbacks listener;
    private ResultCallback callbacks;
    @Nullable
    private java.lang.String packageName;
    @Nullable
    private java.lang.String tag;

    private final void log(java.lang.String message) {
        // Log output is stripped; only the binder is still formatted.
        java.lang.String.valueOf(this.binder);
    }

    /**
     * Throws IllegalStateException unless the caller is on the thread of handler's looper. The
     * methods that read or change the connection state call this first, because bound and binder
     * are only written on that thread.
     */
    private final void checkOnHandlerThread() {
        android.os.Handler handle;
        android.os.Looper looper;
        java.lang.Thread thread;
        java.lang.Thread thread2;
        thread2 = java.lang.Thread.currentThread();
        handle = this.handler;
        looper = handle.getLooper();
        thread = looper.getThread();
        if (thread2 != thread) {
            java.lang.IllegalStateException illegalState = new java.lang.IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
            throw illegalState;
        }
    }

    /**
     * Returns the reason last passed to changeAccount, or null if changeAccount has never been
     * called.
     */
    @Override
    @Nullable
    public final java.lang.String getAccountName() {
        return this.errorReason;
    }

    /**
     * An explicit packageName takes precedence; otherwise the package comes from componentName,
     * which must then be set.
     */
    @Override
    @NonNull
    public final java.lang.String getConnectedPackageName() {
        java.lang.String str1 = this.packageName;
        if (str1 != null) {
            return str1;
        }
        Preconditions.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public final void connect(@NonNull ServiceClient.ConnectionProgressCallbacks callback) {
        this.checkOnHandlerThread();
        this.log("Connect started.");
        boolean isConnected = this.isConnected();
        // When already connected, connect first goes through changeAccount, which records the
        // reason and unbinds. Any exception from that is swallowed so that binding still proceeds.
        if (isConnected) {
            try {
                this.changeAccount("connect() called when already connected");
            } catch (Exception e) {
                // Ignored; the connect attempt goes on.
            }
        }
        boolean bindService;
        try {
            Intent intent = new Intent();
            ComponentName comp = this.componentName;
            // An explicit component takes priority; without one, the intent is resolved from
            // packageName and action.
            if (comp != null) {
                intent.setComponent(comp);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // bound stays true from a successful bind until a service callback or disconnect
            // clears it, and isConnecting reports that flag.
            bindService = this.bound = this.context.bindService(intent, this, ClientSupervisor.getDefaultBindFlags());
        } catch (SecurityException e) {
            this.bound = false;
            this.binder = null;
            throw e;
        }
        // A refused bind is reported to callbacks rather than thrown, and binder is cleared so
        // isConnected returns false.
        if (!bindService) {
            this.binder = null;
            callbacks.onFailure(new ConnectionResult(16));
        }
        this.log("Finished connect.");
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final void disconnect() {
        this.checkOnHandlerThread();
        this.log("Disconnect called.");
        android.content.Context cont = this.context;
        try {
            cont.unbindService(this);
        } catch (java.lang.IllegalArgumentException e) {
            // The service was not bound.
        }
        // Clearing both fields makes isConnected and isConnecting return false even if the system
        // sends no further callback.
        this.bound = false;
        this.binder = null;
    }

    @Override
    @NonNull
    public final Set<Scope> getRequiredScopes() {
        return java.util.Collections.emptySet();
    }

    @Override
    public final boolean isRetryEnabled() {
        return false;
    }

    @Override
    public final void runCallback(@NonNull ServiceClient.Callback callback) {
    }

    @Override
    public final void requestAccountService(
            @Nullable AccountAccessor accessor, @Nullable Set<Scope> set) {
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    /**
     * Stores the reason, which getAccountName later returns, before tearing the connection down.
     */
    @Override
    public final void changeAccount(@NonNull java.lang.String reason) {
        this.checkOnHandlerThread();
        this.errorReason = reason;
        this.disconnect();
    }

    /**
     * True while a binder delivered by onServiceConnected is held and has not yet been cleared by
     * disconnect or onServiceDisconnected.
     */
    @Override
    public final boolean isConnected() {
        android.os.IBinder binder;
        boolean isNotNull;
        this.checkOnHandlerThread();
        binder = this.binder;
        if (binder != null) {
            isNotNull = true;
        } else {
            isNotNull = false;
        }
        return isNotNull;
    }

    @Override
    public final void onServiceConnected(@NonNull android.content.ComponentName name, @NonNull android.os.IBinder binder) {
        android.os.Handler handle = this.handler;
        // The update is posted to handler so that every state change happens on one thread.
        // Clearing bound here ends the connecting phase as the binder is stored.
        handle.post(() -> {
            this.bound = false;
            this.binder = binder;
            this.log("Connected.");
            this.listener.onConnected(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(@NonNull android.content.ComponentName name) {
        android.os.Handler handle = this.handler;
        // The binder is dropped and bound is cleared before the listener is told of the
        // suspension.
        handle.post(() -> {
            this.bound = false;
            this.binder = null;
            this.log("Disconnected.");
            this.listener.onConnectionSuspended(1);
        });
    }

    @Override
    @NonNull
    public final Feature[] getServiceFeatures() {
        return new Feature[0];
    }

    public final void setTag(@Nullable java.lang.String s) {
        this.tag = s;
    }

    /**
     * True only between a successful bindService in connect and the first service callback or
     * disconnect.
     */
    @Override
    public final boolean isConnecting() {
        this.checkOnHandlerThread();
        return this.bound;
    }
}
