/*
 * Calls the owner's listener on the executor's thread, re-checking under the owner's lock so that
 * a listener detached after dispatch is skipped; cancel waits while the listener runs.
 */
package belbelor;

final class OwnerCompleteRunnable implements Runnable {
    final ListenerCallback owner;
    final Task task;

    OwnerCompleteRunnable(ListenerCallback owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized(ListenerCallback.getLock(owner)) {
            if(ListenerCallback.getListener(owner) != null) {
                ListenerCallback.getListener(owner).onComplete(task);
            }

        }
    }
}
