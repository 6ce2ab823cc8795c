/*
 * Builds the exception raised when a task is completed a second time, with a message naming how
 * the task first ended. alreadyCompletedException expects a completed task; given an incomplete
 * one, it returns a plain IllegalStateException instead of a ConnectionTask.
 */
package belbelor;

/**
 * Thrown when a task is completed a second time.
 */
public final class ConnectionTask extends IllegalStateException {
    private ConnectionTask(String message, Throwable cause) {
        super(message, cause);
    }

    static IllegalStateException alreadyCompletedException(Task<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception exception = task.getException();
        String outcome;
        // The exception is checked first, so a failed task reads "failure" and its exception
        // becomes the cause. A task that succeeded with 42 gives "Complete with: result 42" and a
        // null cause.
        if (exception != null) {
            outcome = "failure";
        } else if (task.isSuccessful()) {
            outcome = "result " + task.getResult();
        } else if (task.isCanceled()) {
            outcome = "cancellation";
        } else {
            outcome = "unknown issue";
        }
        return new ConnectionTask("Complete with: " + outcome, exception);
    }
}
