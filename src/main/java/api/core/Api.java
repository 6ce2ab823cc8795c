/*
 * Describes one API by a name, a ClientBuilder that creates its Client, and a ClientKey typed to
 * that same client. The nested ApiOptions interfaces let an API's options expose a non-null
 * Account or a possibly null GoogleSignInAccount. Client lists what a built client offers: connect
 * with progress callbacks, disconnect, connection-state queries, account and scope requirements,
 * and the service features it reports. ClientBuilder's buildClient throws unless a subclass
 * overrides it, and the legacy builder forwards to it, so a subclass that overrides buildClient
 * serves both entry points.
 */
package api.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import app.auth.signin.AccountAccessor;
import app.auth.signin.ClientSettings;
import app.auth.signin.Preconditions;
import app.auth.signin.ServiceClient;
import app.availability.Feature;
import app.connection.ConnectionCallbacks;
import app.connection.ResultCallback;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {
    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public interface ApiOptions {
        interface HasAccountOptions extends ApiOptions {
            @NonNull Account getAccount();
        }

        interface HasGoogleSignInOptions extends ApiOptions {
            @Nullable
            GoogleSignInAccount getGoogleSignInAccount();
        }
    }

    public interface Client extends AnyClient {

        @Nullable
        String getAccountName();

        int getMinApkVersion();

        @NonNull
        String getConnectedPackageName();

        @NonNull
        Set<Scope> getRequiredScopes();

        void connect(@NonNull ServiceClient.ConnectionProgressCallbacks connectionProgressCallbacks);

        boolean isRetryEnabled();

        void disconnect();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresAccount();

        void runCallback(@NonNull ServiceClient.Callback callback);

        void requestAccountService(
                @Nullable AccountAccessor accountAccessor,
                @Nullable Set<Scope> scopes);

        @NonNull Feature[] getServiceFeatures();

        void changeAccount(@NonNull String newAccount);


    }

    public interface AnyClient { }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> { }
    public static abstract class ClientBuilderBase<T extends AnyClient, O> {

    }

    public static class ClientKeyBase<C extends AnyClient> { }

    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        @NonNull
        public T buildClient(@NonNull Context context, @NonNull Looper looper,
                               @NonNull ClientSettings clientSettings,
                               @NonNull O options,
                               @NonNull ConnectionCallbacks callbacks,
                               @NonNull ResultCallback onFailedListener) {
            // The default throws, so each ClientBuilder that is actually used to build clients
            // must override this method.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        @Deprecated
        @NonNull
        public T buildClientLegacy(@NonNull Context context, @NonNull Looper looper,
                                   @NonNull ClientSettings clientSettings,
                                   @NonNull O options,
                                   @NonNull LegacyClient.ConnectionFailedListener onConnectionFailedListener,
                                   @NonNull LegacyClient.ConnectionCallbacks callbacks
                                   ) {
            // Reorders the legacy failure listener and callbacks into buildClient's parameter
            // order and delegates, so overriding buildClient alone also covers this entry point.
            return buildClient(context, looper, clientSettings, options, callbacks, onConnectionFailedListener);
        }

    }

    /**
     * The shared type parameter C ties the builder and the key to the same Client type here; the
     * fields keep them as wildcards, so that link is only enforced at construction.
     */
    public <C extends Client> Api(@NonNull String name, @NonNull ClientBuilder<C, O> clientBuilder, @NonNull ClientKey<C> clientKey) {
        // Both checks run before any field is assigned; the name is not passed through a check.
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @NonNull
    public final ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    @NonNull
    public final String getName() {
        return name;
    }
}
