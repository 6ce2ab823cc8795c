/*
 * Identifies a connection target by an Api, its options and an account name, for use as a hash
 * key. Equality compares all three fields with ObjectHelper.equal, and the hash is computed once
 * from the same three. Instances come only from create, because the constructor is private.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.Api;
import app.auth.signin.ObjectHelper;

public final class ApiKey<O extends Api.ApiOptions> {
    private final Api<O> api;
    @Nullable
    private final O options;
    @Nullable
    private final String accountName;
    private final int hash;

    private ApiKey(Api<O> api, @Nullable O options, @Nullable String accountName) {
        this.api = api;
        this.options = options;
        this.accountName = accountName;
        // The hash covers exactly the fields that equals compares, so equal keys hash alike. All
        // three fields are final, so computing it once stays valid.
        this.hash = ObjectHelper.hash(this.api, this.options, accountName);
    }

    @NonNull
    public static <O extends Api.ApiOptions> ApiKey<O> create(@NonNull Api<O> api, @Nullable O options, @Nullable String accountName) {
        return new ApiKey<>(api, options, accountName);
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        // The raw cast ignores the generic option type, so keys are compared by field values
        // alone.
        ApiKey apiKey = (ApiKey) object;
        return ObjectHelper.equal(this.api, apiKey.api) && ObjectHelper.equal(this.options, apiKey.options) && ObjectHelper.equal(this.accountName, apiKey.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * The name comes from the Api only, so keys that differ only in options or account report the
     * same name.
     */
    @NonNull
    public final String getApiName() {
        return api.getName();
    }
}
