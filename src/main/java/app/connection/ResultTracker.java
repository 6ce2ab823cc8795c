/*
 * Gathers one ConnectionResult and an optional message per ApiKey, then completes a pending task
 * once the expected count has arrived. When any result was unsuccessful, the task fails with
 * UnavailableApisException over all results; otherwise it succeeds with the message map.
 */
package app.connection;

import androidx.annotation.Nullable;

import api.core.UnavailableApisException;
import app.availability.ConnectionResult;
import collection.ResultMap;
import belbelor.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class ResultTracker {
    private ResultMap<ApiKey<?>, ConnectionResult> results;
    private ResultMap<ApiKey<?>, String> errorMessages;
    private TaskCompletionSource<Map<ApiKey<?>, String>> pendingCallback;
    private boolean hasFailure;
    private int remaining;

    /**
     * Returns all keys for which this tracker has results.
     */
    public final Set<ApiKey<?>> getKeys() {
        return results.keySet();
    }

    /**
     * Stores the result for an api key.
     */
    public final void onResultReceived(ApiKey<?> apiKey, ConnectionResult connectionResult, @Nullable String message) {
        results.put(apiKey, connectionResult);
        errorMessages.put(apiKey, message);
        // Example: with remaining at 2, a success brings it to 1; a following failure sets
        // hasFailure and brings it to 0, which triggers setException. A repeated key overwrites
        // its entries but still decrements the count.
        remaining--;
        if (!connectionResult.isSuccess()) {
            hasFailure = true;
        }
        if (remaining == 0) {
            if (hasFailure) {
                pendingCallback.setException(new UnavailableApisException(results));
            } else {
                pendingCallback.setResult(errorMessages);
            }
        }
    }
}
