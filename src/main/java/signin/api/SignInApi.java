/*
 * Declares the sign-in Api descriptors, each built from a name, a client builder and its own
 * ClientKey. API builds clients through SignInOptionsClientFactory and INTERNAL_API through
 * SignInInternalClientFactory; the "profile" and "email" scopes are also declared here.
 */
package signin.api;

import com.google.android.gms.common.api.Scope;

import api.core.Api;
import signin.internal.SignInClient;

public final class SignInApi {

    public static final Api.ClientKey<SignInClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.ClientKey<SignInClient> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.ClientBuilder<SignInClient, SignInOptions> CLIENT_BUILDER = new SignInOptionsClientFactory();

    static final Api.ClientBuilder<SignInClient, SignInInternalOptions> INTERNAL_CLIENT_BUILDER = new SignInInternalClientFactory();

    public static final Scope PROFILE_SCOPE = new Scope("profile");

    public static final Scope EMAIL_SCOPE = new Scope("email");

    /**
     * Static fields initialise in textual order, so the keys and builders must stay above the Api
     * fields, or those fields would receive null.
     */
    public static final Api<SignInOptions> API = new Api<>(
            "SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    public static final Api<SignInInternalOptions> INTERNAL_API = new Api<>(
            "SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
