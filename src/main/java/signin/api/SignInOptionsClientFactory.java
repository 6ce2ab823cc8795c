/*
 * Client builder registered for SignIn.API. It casts the options argument to SignInOptions and
 * returns a new SignInClient. The client gets the flag true and options that
 * SignInClient.createOptions derives from clientSettings, along with the caller's listeners.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import api.core.Api;
import api.core.LegacyClient;
import app.auth.signin.ClientSettings;
import signin.internal.SignInClient;

final class SignInOptionsClientFactory extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                               ClientSettings clientSettings, Object instance,
                                               LegacyClient.ConnectionFailedListener connectionFailedListener,
                                               LegacyClient.ConnectionCallbacks connectionCallbacks) {
        // A non-null argument of any other type throws ClassCastException here, before any client
        // is built.
        SignInOptions signInOptions = (SignInOptions) instance;
        return new SignInClient(context, looper, true, clientSettings,
                SignInClient.createOptions(clientSettings), connectionFailedListener, connectionCallbacks);
    }
}
