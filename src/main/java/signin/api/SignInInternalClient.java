/*
 * Api.Client contract that adds registering SignInCallbacks and a sign-in finished notice.
 */
package signin.api;

import api.core.Api;
import signin.internal.SignInCallbacks;

public interface SignInInternalClient extends Api.Client {
    void setSignInCallbacks(SignInCallbacks callbacks);

    void onSignInFinished();
}
