/*
 * Callback interface for a client: onError receives a failed connection result, and resolveScopes
 * receives an account accessor and a scope set, either of which may be null.
 */
package app.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.auth.signin.AccountAccessor;
import app.availability.ConnectionResult;

public interface ClientCallbacks {

    void onError(ConnectionResult error);

    void resolveScopes(@Nullable AccountAccessor accessor, @Nullable Set<Scope> scopes);
}
