/*
 * Implements continueWithTask. When the input task completes, the continuation runs on the given
 * executor with the task itself, whatever its outcome. taskSource then follows the task the
 * continuation returns: this object listens for that task's success, failure and cancellation and
 * completes taskSource the same way.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * continueWithTask: runs the continuation once the task completes and completes taskSource with
 * the outcome of the task it returns.
 */
final class ServiceResponseCreator<TResult, TContinuationResult> implements CompletionCallback<TResult>, TaskListener<TContinuationResult> {
    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final ResultTask<TContinuationResult> taskSource;

    ServiceResponseCreator(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
            @NonNull ResultTask<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void dispatch(@NonNull Task task) {
        executor.execute(() -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then(task);
            } catch (ApiAvailability e) {
                taskSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                taskSource.setException(e);
                return;
            }
            // A null task has no outcome to follow, so taskSource fails with a
            // NullPointerException.
            if (next == null) {
                onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            // Each of the three listeners completes taskSource with the matching outcome of next.
            next.addOnSuccessListener(TaskExecutors.directExecutor, this);
            next.addOnFailureListener(TaskExecutors.directExecutor, this);
            next.addOnCanceledListener(TaskExecutors.directExecutor, this);
        });
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        taskSource.setException(exception);
    }

    @Override
    public final void onCanceled() {
        taskSource.trySetCanceled();
    }
}
