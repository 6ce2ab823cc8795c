/*
 * Checked exception carrying a Status; its message joins the status's case_() value and its
 * else_() text.
 */
package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    @NonNull
    protected final Status status;

    public ApiException(@NonNull Status status) {
        // When else_() is null the message ends in ": " with nothing after it.
        super(status.case_() + ": " + (status.else_() != null ? status.else_() : ""));
        this.status = status;
    }

    @NonNull
    public Status getStatus() {
        return this.status;
    }
}
