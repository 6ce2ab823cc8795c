// Stand-in for the Firebase app initialisation the Application runs first; no service is reached here.
package service;

import android.content.Context;

public final class GetServiceRequest {
    private static Context appContext;

    private GetServiceRequest() {
    }

    public static void init(Context context) {
        // Only keeps the context; FirebaseApp.initializeApp also reads the app's options and
        // returns the app.
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
