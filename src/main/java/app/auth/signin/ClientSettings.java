/*
 * Holds the settings for a client connection: account, explicitly requested scopes, per-API
 * requested scopes, package name, session tag and sign-in options. The constructor merges explicit
 * and per-API scopes into allScopes once. sessionId is the only field that can change and is
 * assigned after construction. Builder covers a subset of the inputs and fills the rest with fixed
 * values.
 */
package app.auth.signin;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;
import signin.api.SignInOptions;
import api.core.Api;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    private final Account account;
    private final Set<Scope> scopes;
    private final Set<Scope> allScopes;
    private final Map<Api<?>, RequestedScopes> apiOptions;
    private final String clientPackage;
    @Nullable
    private final String clientSessionTag;
    private final int gravityForPopups;
    private final View view;
    private final SignInOptions signInOptions;
    @Nullable
    private Integer sessionId;

    public ClientSettings(Account account, @NonNull Set<Scope> set, @NonNull Map<Api<?>, RequestedScopes> map, int i, View view, @NonNull String str, @NonNull String str2, SignInOptions signInOptions, boolean z) {
        this.account = account;
        // A null set becomes the empty set; otherwise the set is wrapped read-only rather than
        // copied, so later changes to the caller's set still show through.
        this.scopes = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
        // The map is stored as given, without a read-only wrapper.
        this.apiOptions = map == null ? Collections.emptyMap() : map;
        this.view = view;
        this.gravityForPopups = i;
        this.clientPackage = str;
        this.clientSessionTag = str2;
        // Null falls back to the defaults, so getSignInOptions does not pass null through from its
        // argument.
        this.signInOptions = signInOptions == null ? SignInOptions.DEFAULT_OPTIONS : signInOptions;
        // Union of explicit and per-API scopes. For example, scopes {A} and API entries {B} and
        // {A} give {A, B}, because the HashSet drops the duplicate. It is computed only here, so
        // later edits to the map do not update allScopes.
        HashSet hashSet = new HashSet(this.scopes);
        for (RequestedScopes requestedScopes : this.apiOptions.values()) {
            hashSet.addAll(requestedScopes.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);
    }

    @NonNull
    public final SignInOptions getSignInOptions() {
        return signInOptions;
    }

    @Nullable
    public Account getAccount() {
        return account;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    @NonNull
    public Set<Scope> getAllScopes() {
        return allScopes;
    }

    @Nullable
    public final String getClientSessionTag() {
        return clientSessionTag;
    }

    @NonNull
    public Account getAccountOrDefault() {
        // With no account set, a new placeholder Account is built on each call rather than cached.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    @NonNull
    public String getClientPackage() {
        return clientPackage;
    }

    /**
     * Stays null until this is called.
     */
    public final void setSessionId(@NonNull Integer num) {
        this.sessionId = num;
    }

    @NonNull
    public Set<Scope> getScopes() {
        return scopes;
    }

    /**
     * Collects the scopes, package, account, tag and options for build; all are optional.
     */
    public static final class Builder {
        private collections.ScopeSet<Scope> scopes;
        private String packageName;
        private Account account;
        /**
         * Starts at the defaults, and nothing in Builder changes it.
         */
        private SignInOptions signInOptions = SignInOptions.DEFAULT_OPTIONS;
        private String sessionTag;

        @NonNull
        public ClientSettings build() {
            // Always passes no per-API map, popup gravity 0 and no view; if addScopes was never
            // called, scopes is null and becomes the empty set.
            return new ClientSettings(account, scopes, null, 0, null, packageName, sessionTag, signInOptions, false);
        }

        @NonNull
        public final Builder addScopes(@NonNull Collection<Scope> collection) {
            // The set is created lazily on the first add, so a builder with no scopes passes null.
            if (scopes == null) {
                scopes = new collections.ScopeSet<>();
            }
            scopes.addAll(collection);
            return this;
        }

        @NonNull
        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        @NonNull
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        @NonNull
        public final Builder setSessionTag(@NonNull String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }
    }
}
