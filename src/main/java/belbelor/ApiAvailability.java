/*
 * Unchecked wrapper for a failed task's exception; ContinueWithRunnable, ServiceResponseCreator
 * and LifecycleCallbackRunnable unwrap its cause when it is an Exception.
 */
package belbelor;

/**
 * Thrown by getResult when the task failed; the cause is the task's exception.
 */
public final class ApiAvailability extends RuntimeException {
    public ApiAvailability(Throwable cause) {
        super(cause);
    }
}
