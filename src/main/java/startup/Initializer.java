/*
 * Static entry point that hands the application context to one shared ComponentInitializer, which
 * skips repeat calls once set up.
 */
package startup;

import android.content.Context;

public final class Initializer {

    private static ComponentInitializer delegate = new ComponentInitializer();

    public static void init(Context context) {
        // Passes the application context rather than the caller's context, so the components never
        // hold the given one.
        delegate.initialize(context.getApplicationContext());
    }

    public static boolean isInitialized() {
        return delegate.isInitialized();
    }
}
