/*
 * Any result type exposes its outcome through a non-null Status.
 */
package api.core;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result {
    @NonNull
    Status getStatus();
}
