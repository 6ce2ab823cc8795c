/*
 * Mutable public holder for a set of Scope objects; the set starts null.
 */
package app.auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class RequestedScopes {
    public Set<Scope> scopes;
}
