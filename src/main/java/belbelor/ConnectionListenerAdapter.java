/*
 * Forwards a task's result to one success listener, on that listener's executor, and only when the
 * task succeeded. cancel clears the listener under the lock. dispatch checks the listener before
 * posting and again inside the posted runnable, so a cancel that lands between the two still stops
 * the call.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Delivers a successful task's result to an OnSuccessListener on its executor.
 */
final class ConnectionListenerAdapter implements CompletionCallback {
    private final Executor executor;
    private final Object lock = new Object();
    private OnSuccessListener listener;

    ConnectionListenerAdapter(@NonNull Executor executor, @NonNull OnSuccessListener listener) {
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
        // Failed and canceled tasks are ignored here; the failure and cancel callbacks handle
        // those outcomes.
        if (!task.isSuccessful()) {
            return;
        }
        // This early check avoids posting work to the executor when cancel has already run.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            synchronized (lock) {
                if (listener != null) {
                    listener.onSuccess(task.getResult());
                }
            }
        });
    }
}
