/*
 * Queued completion-listener handler whose listener can be detached: cancel nulls it under the
 * lock. dispatch skips a detached listener and otherwise posts an OwnerCompleteRunnable that reads
 * the listener again through the static accessors.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class ListenerCallback implements CompletionCallback {
    private final Executor executor;
    private OnCompleteListener listener;
    private final Object lock;

    @Override
    public final void cancel() {
        synchronized(lock) {
            listener = null;
        }
    }

    @Override
    public final void dispatch(@NonNull Task task) {
        // Only the check is locked and the executor runs outside it, so cancel can still win
        // before the runnable runs; the runnable therefore checks again.
        synchronized(lock) {
            if(listener == null) {
                return;
            }
        }

        executor.execute(new OwnerCompleteRunnable(this, task));
    }

    public ListenerCallback(@NonNull Executor executor, @NonNull OnCompleteListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    static final OnCompleteListener getListener(ListenerCallback listenerCallback) {
        return listenerCallback.listener;
    }

    static final Object getLock(ListenerCallback listenerCallback) {
        return listenerCallback.lock;
    }
}
