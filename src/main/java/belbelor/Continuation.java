/*
 * Turns a completed task into a value; if then throws, the runner fails the resulting task.
 */
package belbelor;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
