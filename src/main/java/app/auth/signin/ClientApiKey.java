/*
 * Holds an optional API name as options for an ApiContainer, with equality, hashing and a Bundle
 * export all based on that name. Instances come from the Builder, whose build passes the builder's
 * name and a null callbacks argument to the constructor. DEFAULT_INSTANCE is built from a fresh
 * builder.
 */
package app.auth.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.core.ApiContainer;

public class ClientApiKey implements ApiContainer.ApiOptions {
    @NonNull
    public static final ClientApiKey DEFAULT_INSTANCE = builder().build();
    @Nullable
    private final String apiName;

    public static class Builder {
        @Nullable
        private String apiName;

        @NonNull
        public ClientApiKey build() {
            return new ClientApiKey(this.apiName, null);
        }

        Builder(BuilderAccess access) {}
    }

    ClientApiKey(String str, SignInCallbacks signInCallbacks) {
        this.apiName = str;
    }

    @NonNull
    public static Builder builder() {
        return new Builder(null);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientApiKey)) {
            return false;
        }
        return ObjectHelper.equal(this.apiName, ((ClientApiKey) obj).apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.apiName);
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // A null name leaves the Bundle empty instead of storing an "api" entry with no value.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }
}
