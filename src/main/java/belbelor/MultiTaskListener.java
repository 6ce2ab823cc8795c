/*
 * Folds the outcomes of totalCount tasks into one ResultTask: each callback bumps its counter
 * under the lock and then checks whether every task has reported. The combined task fails if any
 * task failed, is otherwise canceled if any was canceled, and otherwise succeeds with null.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

final class MultiTaskListener<T> implements TaskListener<T> {
    @NonNull
    private final ResultTask completionSource;
    private final int totalCount;
    private final Object lock;
    private int successCount;
    private int failureCount;
    private int canceledCount;
    private Exception failure;
    private boolean hasCanceled;

    /**
     * Example: totalCount 3 with one success, one cancel and one failure gives an
     * ExecutionException reading "1 out of 3 underlying tasks failed", whose cause is the stored
     * failure.
     */
    private final void checkCompletion() {
        if(successCount + failureCount + canceledCount == totalCount) {
            if(failure != null) {
                completionSource.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", failure));
            } else if(hasCanceled) {
                completionSource.trySetCanceled();
            } else {
                completionSource.setResult(null);
            }
        }

    }

    @Override
    public final void onCanceled() {
        synchronized(lock) {
            ++canceledCount;
            hasCanceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(T result) {
        synchronized(lock) {
            ++successCount;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized(lock) {
            ++failureCount;
            // Only the latest exception is kept as the cause.
            failure = exception;
            checkCompletion();
        }
    }

    public MultiTaskListener(int totalCount, ResultTask completionSource) {
        this.lock = new Object();
        this.totalCount = totalCount;
        this.completionSource = completionSource;
    }
}
