package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Maps a Status to an Exception. Implementations must not return null.
 */
public interface StatusConverter {
    /**
     * Converts a status into its corresponding exception.
     */
    @NonNull
    Exception toException(@NonNull Status status);
}
