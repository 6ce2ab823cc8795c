/*
 * Abstract result type bounded by Result, with a nested callback that receives a Status.
 */
package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
    public interface ResultCallback {
        void onResult(@NonNull Status status);
    }
}
