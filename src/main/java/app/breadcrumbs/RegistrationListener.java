/*
 * Callback invoked on registration, receiving an error callback that may be null.
 */
package app.breadcrumbs;

import androidx.annotation.Nullable;

public interface RegistrationListener {
    void onRegistration(@Nullable ErrorCallback errorCallback);
}
