/*
 * Forwards cancellation of a task to one cancel listener, on that listener's executor, and ignores
 * tasks that ended any other way. The listener is checked under the lock before posting and again
 * inside the posted runnable, and onCanceled runs while holding the lock. So once cancel returns,
 * the listener is never called.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Tells a cancel listener, on its executor, that the task was canceled.
 */
final class SignInCallbacks implements CompletionCallback {
    private final Executor executor;
    private final Object lock = new Object();
    private GetServiceRequest listener;

    SignInCallbacks(@NonNull Executor executor, @NonNull GetServiceRequest listener) {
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
        if (!task.isCanceled()) {
            return;
        }
        // Skips posting when cancel has already cleared the listener.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onCanceled();
                }
            }
        });
    }
}
