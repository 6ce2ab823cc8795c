/*
 * Options type for SignIn.INTERNAL_API, paired with SignInInternalClientFactory in SignInApi.
 */
package signin.api;

import androidx.annotation.Nullable;

import api.core.Api;

public final class SignInInternalOptions implements Api.ApiOptions {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
