/*
 * Holds queued completion callbacks and hands each one to a finished task once. The running flag
 * makes drain single-entry: a second or nested call returns at once, and the active loop picks up
 * callbacks enqueued meanwhile because it polls until the queue is empty.
 */
package belbelor;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

final class PendingListenerQueue {
    private final Object lock;
    private boolean running;
    private Queue pending;

    public final void enqueue(@NonNull CompletionCallback callback) {
        synchronized(lock) {
            if(pending == null) {
                pending = new ArrayDeque<>();
            }

            pending.add(callback);
        }
    }

    public final void drain(@NonNull Task task) {
        synchronized(lock) {
            // No queue yet means nothing was ever enqueued.
            if(pending == null || running) {
                return;
            }

            running = true;
        }

        while(true) {
            CompletionCallback callback;

            synchronized(lock) {
                // Taking the next callback and clearing running share the lock with enqueue.
                // dispatch runs outside it, so callbacks may enqueue more without blocking.
                callback = (CompletionCallback) pending.poll();
                if(callback == null) {
                    running = false;
                    return;
                }
            }

            callback.dispatch(task);
        }
    }

    PendingListenerQueue() {
        this.lock = new Object();
    }
}
