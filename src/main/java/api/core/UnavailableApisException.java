/*
 * Checked exception that carries a per-API map of ConnectionResults. Its message is built on
 * demand from that map: one "name: result" entry per key, joined with "; ", after a summary
 * sentence that depends on whether every result failed.
 */
package api.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.auth.signin.Preconditions;
import app.availability.ConnectionResult;
import app.connection.ApiKey;
import collection.ResultMap;

import java.util.ArrayList;
import java.util.List;

public class UnavailableApisException extends Exception {
    private final ResultMap<ApiKey<?>, ConnectionResult> availabilityMap;

    public UnavailableApisException(@NonNull ResultMap<ApiKey<?>, ConnectionResult> availabilityMap) {
        this.availabilityMap = availabilityMap;
    }

    @NonNull
    @Override
    public String getMessage() {
        List<String> messages = new ArrayList<>();
        // This stays true only if every result reports failure, because each result ANDs in the
        // negation of its isSuccess. An empty map also leaves it true.
        boolean allSuccess = true;

        for (ApiKey<?> option : availabilityMap.keySet()) {
            ConnectionResult result = Preconditions.checkNotNullRef(availabilityMap.get(option));
            allSuccess &= !result.isSuccess();
            String key = option.getApiName();
            String resultStr = String.valueOf(result);
            // The builder is pre-sized to the key, plus two for ": ", plus the result text; for
            // example, a 4-char key and a 10-char result give a capacity of 16.
            messages.add(
                    new StringBuilder(
                            String.valueOf(key).length() + 2 + resultStr.length())
                            .append(key)
                            .append(": ")
                            .append(resultStr)
                            .toString()
            );
        }

        StringBuilder sb = new StringBuilder();

        if (allSuccess) {
            sb.append("None of the queried APIs are available. ");
        } else {
            sb.append("Some of the queried APIs are unavailable. ");
        }

        sb.append(TextUtils.join("; ", messages));

        return sb.toString();
    }
}
