package app.breadcrumbs;

import logging.Logger;

import androidx.annotation.Nullable;

// Registration is not supported here; it only logs that fact.
public class BreadcrumbsRegistrationHandler implements RegistrationListener {

    @Override
    public void onRegistration(@Nullable ErrorCallback errorCallback) {
        // The callback is never invoked; failure shows up only in the log.
        Logger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
