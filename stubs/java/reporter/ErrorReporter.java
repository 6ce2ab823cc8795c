// Stand-in for the crash-report library's entry point; no crash service is reached here.
package reporter;

import android.app.Application;

public final class ErrorReporter {
    private static Application application;

    private ErrorReporter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }
}
