/*
 * Implements onSuccessTask. On the given executor, it feeds the input task's result to the
 * AccountAccessor and then makes taskSource follow the task that call returns. This one object is
 * both the completion callback on the input task and the success, failure and cancel listener on
 * the returned task, so every outcome of the second task reaches taskSource.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * onSuccessTask: passes a successful task's result to the continuation and completes taskSource
 * with the outcome of the task it returns. A failed or canceled task passes straight through.
 */
final class LifecycleCallbackRunnable<TResult, TContinuationResult> implements CompletionCallback<TResult>, TaskListener<TContinuationResult> {
    private final Executor executor;
    private final AccountAccessor<TResult, TContinuationResult> continuation;
    private final ResultTask<TContinuationResult> taskSource;

    LifecycleCallbackRunnable(@NonNull Executor executor, @NonNull AccountAccessor<TResult, TContinuationResult> continuation,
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
        // Runs for every outcome. getResult is called before the continuation, so a failed input
        // throws ApiAvailability there and the continuation never runs; the catch then passes the
        // input's failure on.
        executor.execute(() -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then((TResult) task.getResult());
            } catch (ApiAvailability e) {
                taskSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (CancellationException e) {
                taskSource.trySetCanceled();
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
            // With this registered for success, failure and cancellation, whichever outcome next
            // reaches completes taskSource the same way.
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
