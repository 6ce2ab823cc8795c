/*
 * Subtype of ApiException that adds nothing; its message is built from the Status in the same way.
 */
package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(@NonNull Status status) {
        super(status);
    }
}
