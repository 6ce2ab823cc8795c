/*
 * Queued handler for continueWith: dispatch hands the finished task, together with this callback,
 * to a ContinueWithRunnable on the given executor. The static accessors expose the continuation
 * and the result task it targets.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class ContinueWithCallback implements CompletionCallback {
    private final Executor executor;
    @NonNull
    private final Continuation continuation;
    @NonNull
    private final ResultTask taskSource;

    @Override
    public final void cancel() {
        // A continuation cannot be detached, so cancel always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void dispatch(@NonNull Task task) {
        executor.execute(new ContinueWithRunnable(this, task));
    }

    public ContinueWithCallback(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull ResultTask taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    static final Continuation getContinuation(ContinueWithCallback callback) {
        return callback.continuation;
    }

    static final ResultTask getTaskSource(ContinueWithCallback callback) {
        return callback.taskSource;
    }
}
