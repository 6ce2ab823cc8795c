/*
 * Producer side of a task. getTask always returns the same ResultTask, which consumers observe,
 * and setResult or setException completes that task.
 */
package belbelor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Creates a task and completes it from outside.
 */
public class TaskCompletionSource<TResult> {
    private final ResultTask<TResult> task = new ResultTask<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(@Nullable TResult result) {
        task.setResult(result);
    }

    public void setException(@NonNull Exception exception) {
        task.setException(exception);
    }
}
