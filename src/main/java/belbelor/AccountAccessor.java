/*
 * Callback chained after a successful Task: then receives the result and must return a non-null
 * next Task.
 */
package belbelor;

import androidx.annotation.NonNull;

/**
 * Continuation that runs only after a successful task and returns the next task.
 */
public interface AccountAccessor<TResult, TContinuationResult> {
    @NonNull
    Task<TContinuationResult> then(TResult result) throws Exception;
}
