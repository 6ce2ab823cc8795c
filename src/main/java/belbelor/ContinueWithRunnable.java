/*
 * Runs a continueWith continuation and completes the owner's task source with the outcome. A
 * canceled input cancels the output, an exception from the continuation fails it, and any returned
 * value, null included, becomes its result. The continuation and task source are read through
 * ContinueWithCallback's static accessors.
 */
package belbelor;

final class ContinueWithRunnable implements Runnable {
    final ContinueWithCallback owner;
    final Task task;

    ContinueWithRunnable(ContinueWithCallback owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        ResultTask taskSource = ContinueWithCallback.getTaskSource(owner);
        if (task.isCanceled()) {
            taskSource.trySetCanceled();
            return;
        }

        Object result;
        try {
            result = ContinueWithCallback.getContinuation(owner).then(task);
        } catch (ApiAvailability e) {
            taskSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            return;
        } catch (Exception e) {
            taskSource.setException(e);
            return;
        }
        taskSource.setResult(result);
    }
}
