/*
 * Forwards a failed task's exception to one failure listener, on that listener's executor;
 * successful and canceled tasks are ignored. The posted ResultRelayRunnable receives this callback
 * and the task. The static accessors expose the lock and the listener, which cancel clears under
 * that lock.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Delivers a failed task's exception to an OnFailureListener on its executor.
 */
final class GetServiceCallback implements CompletionCallback {
    private final Executor executor;
    private final Object lock = new Object();
    private OnFailureListener listener;

    GetServiceCallback(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void dispatch(@NonNull Task task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // Skips posting when cancel has already cleared the listener.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new ResultRelayRunnable(this, task));
    }

    static final Object getLock(GetServiceCallback callback) {
        return callback.lock;
    }

    /**
     * Callers that read the listener should hold getLock's monitor, because cancel writes the
     * field under it.
     */
    static final OnFailureListener getListener(GetServiceCallback callback) {
        return callback.listener;
    }
}
