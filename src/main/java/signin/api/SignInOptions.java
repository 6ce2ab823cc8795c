/*
 * Immutable options value for SignIn.API. The only constructor sets every field to false or null,
 * so every instance, including DEFAULT_OPTIONS, holds the same values. equals compares all nine
 * fields, and hashCode hashes the same constants the constructor assigns. As a result, any two
 * SignInOptions instances are equal and share a hash.
 */
package signin.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.Api;
import app.auth.signin.ObjectHelper;

public final class SignInOptions implements Api.ApiOptions {
    @Nullable
    private final String serverClientId;
    /**
     * Four flags declared in one statement, and all four take part in equals.
     */
    private final boolean offlineAccess, forceCodeForRefreshToken, accountNameRequested, idTokenRequested;
    @Nullable
    private final String hostedDomain;
    @Nullable
    private final String clientId;
    @Nullable
    private final Long sessionExpiryTime;
    @Nullable
    private final Long sessionStartTime;

    // The arguments are ignored; every option keeps its default value.
    SignInOptions(boolean forceCodeForRefreshToken, boolean offlineAccess, String serverClientId, boolean idTokenRequested, String accountNameRequested, String hostedDomain, boolean flag, Long expiryTime, Long startTime, ReservedScopes scopes) {
        this.forceCodeForRefreshToken = false;
        this.offlineAccess = false;
        this.serverClientId = null;
        this.idTokenRequested = false;
        this.accountNameRequested = false;
        this.hostedDomain = null;
        this.clientId = null;
        this.sessionExpiryTime = null;
        this.sessionStartTime = null;
    }

    /**
     * Shared instance built from all-false and null arguments, which equals every other
     * SignInOptions.
     */
    @NonNull
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity shortcut that skips the field comparison for the same instance.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) obj;
        // Primitive flags are compared with ==, and the nullable String and Long fields go through
        // ObjectHelper.equal.
        return forceCodeForRefreshToken == signInOptions.forceCodeForRefreshToken &&
                offlineAccess == signInOptions.offlineAccess &&
                ObjectHelper.equal(serverClientId, signInOptions.serverClientId) &&
                idTokenRequested == signInOptions.idTokenRequested &&
                accountNameRequested == signInOptions.accountNameRequested &&
                ObjectHelper.equal(hostedDomain, signInOptions.hostedDomain) &&
                ObjectHelper.equal(clientId, signInOptions.clientId) &&
                ObjectHelper.equal(sessionExpiryTime, signInOptions.sessionExpiryTime) &&
                ObjectHelper.equal(sessionStartTime, signInOptions.sessionStartTime);
    }

    @Override
    public int hashCode() {
        // The arguments follow the field order used in equals: forceCodeForRefreshToken,
        // offlineAccess, serverClientId, idTokenRequested, accountNameRequested, hostedDomain,
        // clientId, sessionExpiryTime, sessionStartTime. All are the constructor's values, so
        // equal instances hash alike.
        return ObjectHelper.hash(false, false, null, false, false, null, null, null, null);
    }
}
