/*
 * Base for service clients that carry an account and a set of scopes taken from ClientSettings.
 * The main constructor copies the account and validates the scopes once. The shorter constructors
 * fill in the default supervisor and availability instances and wrap the callbacks before passing
 * them on. getRequiredScopes exposes the scopes only when an account is required.
 */
package app.auth.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import api.core.Api;
import api.core.LegacyClient;
import app.availability.ApiAvailability2;
import app.connection.ConnectionCallbacks;
import app.connection.ResultCallback;

public abstract class ScopedClient<T extends IInterface> extends ServiceClient<T> implements Api.Client {
    private final Set<Scope> scopes;
    private final ClientSettings clientSettings;
    @Nullable
    private final Account account;


    @Deprecated
    protected ScopedClient(@NonNull Context context, @NonNull Looper looper, int i, @NonNull ClientSettings connectionCallbacks, @NonNull LegacyClient.ConnectionFailedListener connectionFailedListener, @NonNull LegacyClient.ConnectionCallbacks connectionCallbacks2) {
        // The failure listener is cast to ConnectionCallbacks and the legacy callbacks to
        // ResultCallback. The objects passed in must implement those types, or a
        // ClassCastException is thrown.
        this(context, looper, i, connectionCallbacks, (ConnectionCallbacks) connectionFailedListener, (ResultCallback) connectionCallbacks2);
    }


    /**
     * Subclasses may narrow the set but not add to it; validateScopes enforces this.
     */
    @NonNull
    protected Set<Scope> expandScopes(@NonNull Set<Scope> set) {
        return set;
    }

    private final Set<Scope> validateScopes(@NonNull Set<Scope> set) {
        Set<Scope> expanded = this.expandScopes(set);
        // Every expanded scope must already be in the input. For example, input {a, b} may become
        // {a}, but {a, c} throws.
        for (Scope next : expanded) {
            if (!set.contains(next)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }

    @Override
    @NonNull
    public Set<Scope> getRequiredScopes() {
        // Without an account requirement, no scopes are reported as required, even though
        // getScopes still returns them.
        if (requiresAccount()) {
            return this.scopes;
        }
        return Collections.emptySet();
    }

    @Override
    protected final @NonNull Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public final @Nullable Account getAccount() {
        return this.account;
    }

    @Override
    protected final @Nullable Executor getExecutor() {
        return null;
    }

    protected ScopedClient(@NonNull Context context, @NonNull Looper looper, int i, @NonNull ClientSettings connectionCallbacks, @NonNull ConnectionCallbacks connectionCallbacks1, @NonNull ResultCallback connectionFailedListener) {
        // Both callbacks are checked for null here, so this path requires them. The full
        // constructor accepts null and skips wrapping.
        this(context, looper, ClientSupervisor.getInstance(context), ApiAvailability2.getInstance2(), i, connectionCallbacks, Preconditions.checkNotNull(connectionCallbacks1), Preconditions.checkNotNull(connectionFailedListener));
    }

    protected ScopedClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSupervisor supervisor, @NonNull ApiAvailability2 googleApiAvailability, int i, @NonNull ClientSettings connectionCallbacks, @Nullable ConnectionCallbacks connectionCallbacks2, @Nullable ResultCallback connectionFailedListener) {
        // Each non-null callback is wrapped in a forwarder before the superclass sees it.
        super(context, looper, supervisor, googleApiAvailability, i, connectionCallbacks2 == null ? null : new ForwardingCallbacks(connectionCallbacks2), connectionFailedListener == null ? null : new CallbackForwarder(connectionFailedListener), connectionCallbacks.getClientSessionTag());
        this.clientSettings = connectionCallbacks;
        this.account = connectionCallbacks.getAccount();
        // This runs inside the constructor, so a subclass's expandScopes override runs before that
        // subclass's own fields are set.
        this.scopes = validateScopes(connectionCallbacks.getAllScopes());
    }
}
