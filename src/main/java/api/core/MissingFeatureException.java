/*
 * Unchecked exception for one missing Feature, whose message, "Missing " plus the feature's string
 * form, is built on each getMessage call.
 */
package api.core;

import androidx.annotation.NonNull;

import app.availability.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    public MissingFeatureException(@NonNull Feature feature) {
        this.feature = feature;
    }

    @NonNull
    @Override
    public String getMessage() {
        String featureStr = String.valueOf(this.feature);
        return "Missing ".concat(featureStr);
    }
}
