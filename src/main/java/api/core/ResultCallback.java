/*
 * Callback that receives one non-null result, typed to a Result subtype R.
 */
package api.core;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
