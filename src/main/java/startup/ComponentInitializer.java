/*
 * Runs one-time app setup, passing the application context to a fixed sequence of tracking and
 * common components. A boolean flag guards the sequence so later calls return without repeating
 * it, and the flag is the only state the class keeps.
 */
package startup;

import android.content.Context;

import app.tracking.ActivityFocusWatcher;
import app.tracking.AppContextHolder;
import app.tracking.SessionTracker;
import app.tracking.VolumeController;

import common.BoundsJson;
import common.Checks;
import common.ContextSetup;
import common.TrackingInfo;

public class ComponentInitializer {

    private boolean initialized;

    private void checkContext(Context context) {
        // Runs before the initialized test, so a null context fails even after setup is done.
        Checks.checkNotNull(context, "Application Context cannot be null");
    }

    void initialize(Context context) {
        checkContext(context);

        if (!isInitialized()) {
            // The flag is set before any component starts, so a nested initialize call made during
            // setup sees it set and skips the sequence.
            setInitialized(true);
            VolumeController.getInstance().attach(context);
            ActivityFocusWatcher.getInstance().init(context);
            ContextSetup.init(context);
            BoundsJson.init(context);
            TrackingInfo.init(context);
            AppContextHolder.getInstance().setAppContext(context);
            SessionTracker.getInstance().start(context);
        }
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return this.initialized;
    }
}
