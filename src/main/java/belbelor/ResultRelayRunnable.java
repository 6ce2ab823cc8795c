/*
 * Delivers a finished task's exception to a failure listener on the executor's thread, re-checking
 * under the owner's lock that the listener is still attached.
 */
package belbelor;

import app.auth.signin.Preconditions;

final class ResultRelayRunnable implements Runnable {
    final GetServiceCallback owner;
    final Task task;

    ResultRelayRunnable(GetServiceCallback owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(GetServiceCallback.getLock(owner)) {
            if(GetServiceCallback.getListener(owner) != null) {
                OnFailureListener listener = GetServiceCallback.getListener(owner);
                Exception exception = task.getException();
                // The exception passes through Preconditions.checkNotNullRef before reaching the
                // listener.
                listener.onFailure(Preconditions.checkNotNullRef(exception));
            }

        }
    }
}
