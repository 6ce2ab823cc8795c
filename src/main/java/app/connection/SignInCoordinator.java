/*
 * Runs a sign-in client for a ClientSettings and reports the outcome to a ClientCallbacks. connect
 * disconnects any earlier client, sets a session id, and builds a new client with this object as
 * both its connection listener and failure listener. It then either posts an immediate failure
 * when there are no scopes or calls onSignInFinished on the client. Once connected, the client is
 * told to send its sign-in response here; onSignInResponse posts it to the handler.
 * handleSignInResult passes either an error or the account accessor and scopes to the callbacks,
 * and disconnects the client.
 */
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import api.core.Api;
import api.core.LegacyClient;
import app.auth.signin.AuthResponse;
import app.auth.signin.ClientSettings;
import app.auth.signin.Preconditions;
import app.availability.ConnectionResult;
import signin.api.SignInApi;
import signin.api.SignInInternalClient;
import signin.api.SignInOptions;
import signin.internal.BaseClient;
import signin.internal.SignInResponse;

import java.util.Set;

public final class SignInCoordinator extends BaseClient implements LegacyClient.ConnectionFailedListener, LegacyClient.ConnectionCallbacks {

    /**
     * The constructor always uses this builder, so clientFactory is always
     * SignInApi.CLIENT_BUILDER.
     */
    private static final Api.ClientBuilder<? extends SignInInternalClient, SignInOptions> defaultClientFactory = SignInApi.CLIENT_BUILDER;
    private final Context context;
    private final Handler handler;
    private final ClientSettings clientSettings;
    private final Set<Scope> scopes;
    private final Api.ClientBuilder<? extends SignInInternalClient, SignInOptions> clientFactory;
    private SignInInternalClient signInClient;
    private ClientCallbacks callbacks;

    public SignInCoordinator(Context context, Handler handler, @NonNull ClientSettings clientSettings) {
        Api.ClientBuilder clientBuilder = defaultClientFactory;
        this.context = context;
        this.handler = handler;

        // Null settings fail here, because the scopes and the later session id both come from
        // them.
        this.clientSettings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");

        this.scopes = clientSettings.getScopes();
        this.clientFactory = clientBuilder;
    }

    /**
     * Lets package classes such as ConnectionFailedRunnable reach the callbacks set by connect.
     */
    static ClientCallbacks getCallbacks(SignInCoordinator callback) {
        return callback.callbacks;
    }

    /**
     * Has three outcomes. An outer failure goes to onError. A success with a failed auth result is
     * logged and that auth result goes to onError. A full success passes the accessor and scopes
     * to resolveScopes. The client is disconnected in every case.
     */
    static void handleSignInResult(SignInCoordinator callback, SignInResponse resultData) {
        ConnectionResult connectionResult = resultData.getConnectionResult();
        if (connectionResult.isSuccess()) {
            AuthResponse authResponse = Preconditions.checkNotNullRef(resultData.getAuthResponse());
            ConnectionResult authResult = authResponse.getCallback();
            if (!authResult.isSuccess()) {
                String valueOf = String.valueOf(authResult);
                // The new Exception only attaches a stack trace to the log entry.
                Exception exception = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                callback.callbacks.onError(authResult);
                callback.signInClient.disconnect();
                // Returns after its own disconnect, so the shared disconnect below is not reached
                // a second time.
                return;
            }
            callback.callbacks.resolveScopes(authResponse.getAccountAccessor(), callback.scopes);
        } else {
            callback.callbacks.onError(connectionResult);
        }
        callback.signInClient.disconnect();
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        callbacks.onError(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension ends the attempt by disconnecting, and the callbacks are not notified.
        signInClient.disconnect();
    }

    public final void connect(ClientCallbacks callbacks) {
        Api.Client client = signInClient;
        // Disconnects the earlier client, so a repeated connect does not leave two clients
        // running.
        if (client != null) {
            client.disconnect();
        }
        // Derived from this coordinator's identity hash, so every connect by the same coordinator
        // uses the same id.
        this.clientSettings.setSessionId(System.identityHashCode(this));
        Api.ClientBuilder<? extends SignInInternalClient, SignInOptions> clientBuilder = this.clientFactory;
        Context context = this.context;
        Looper looper = handler.getLooper();
        ClientSettings settings = this.clientSettings;
        // This object is passed twice, as connection callbacks and as failure listener. Client
        // events therefore return to onConnected, onConnectionSuspended and onConnectionFailed.
        this.signInClient = (SignInInternalClient) clientBuilder.buildClientLegacy(context, looper, settings, settings.getSignInOptions(), this, this);
        // Assigned before either branch below, so both the posted failure and the sign-in path
        // reach these callbacks.
        this.callbacks = callbacks;
        Set<Scope> set = this.scopes;
        // With no scopes, sign-in is not started on the client. The failure is posted, so the
        // callbacks hear of it only after connect returns.
        if (set == null || set.isEmpty()) {
            handler.post(new ConnectionFailedRunnable(this));
        } else {
            this.signInClient.onSignInFinished();
        }
    }

    public final void disconnect() {
        Api.Client client = signInClient;
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public final void onSignInResponse(SignInResponse signInResponse) {
        // Posting instead of handling inline makes the response run on the handler's looper.
        handler.post(new ResultNotifier(this, signInResponse));
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // Registers for the sign-in response only after the client connects. That registration is
        // what leads to onSignInResponse.
        signInClient.setSignInCallbacks(this);
    }
}
