/*
 * Implements StatusConverter by passing each status to ApiExceptionUtil.fromStatus, adding no
 * logic of its own.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import app.auth.signin.ApiExceptionUtil;

public class StatusExceptionFactory implements StatusConverter {
    /**
     * Converts a result status into an exception.
     */
    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
