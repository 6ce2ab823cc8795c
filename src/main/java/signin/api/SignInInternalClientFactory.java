/*
 * Client builder registered for SignIn.INTERNAL_API. It casts the options argument to
 * SignInInternalOptions, which throws ClassCastException for any other non-null type, and reads
 * SignInClient.CLIENT_FLAG before the throw.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import api.core.Api;
import api.core.LegacyClient;
import app.auth.signin.ClientSettings;
import signin.internal.SignInClient;

final class SignInInternalClientFactory extends Api.ClientBuilder {

    // Never builds a client for the internal options; always fails.
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                         ClientSettings clientSettings, Object o,
                                         LegacyClient.ConnectionFailedListener connectionFailedListener,
                                         LegacyClient.ConnectionCallbacks connectionCallbacks) {
        SignInInternalOptions signInOptions = (SignInInternalOptions) o;
        int c = SignInClient.CLIENT_FLAG;
        throw null;
    }
}
