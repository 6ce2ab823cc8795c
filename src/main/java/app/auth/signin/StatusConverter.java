/*
 * Converts a Status into an exception: a StatusException when goto_() is true, otherwise a plain
 * ApiException.
 */
package app.auth.signin;

import androidx.annotation.NonNull;

import api.core.ApiException;
import api.core.StatusException;

import com.google.android.gms.common.api.Status;

public class StatusConverter {
    public static @NonNull ApiException fromStatus(@NonNull Status status) {
        return (status.goto_() ? new StatusException(status) : new ApiException(status));
    }
}
