/*
 * Wraps a Context and a set of options in a DefaultClient to build a ClientApi; createDefault
 * passes the shared default options to create.
 */
package app.auth.signin;

import android.content.Context;

import androidx.annotation.NonNull;

import app.clients.DefaultClient;

public class ClientFactory {

    @NonNull
    public static ClientApi createDefault(@NonNull Context context) {
        return create(context, ClientOptions.DEFAULT_INSTANCE);
    }

    @NonNull
    public static ClientApi create(@NonNull Context context,
            @NonNull ClientOptions clientOptions) {
        return new DefaultClient(context, clientOptions);
    }
}
