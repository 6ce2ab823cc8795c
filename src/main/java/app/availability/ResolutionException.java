/*
 * Checked exception that carries a detail message and the Intent meant to resolve the failure,
 * kept in a final field.
 */
package app.availability;

import android.content.Intent;

import androidx.annotation.NonNull;

public class ResolutionException extends Exception {
    private final Intent resolutionIntent;

    public ResolutionException(@NonNull String detailMessage, @NonNull Intent resolutionIntent) {
        super(detailMessage);
        this.resolutionIntent = resolutionIntent;
    }

}
