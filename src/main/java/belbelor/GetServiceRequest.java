/*
 * Cancel listener; SignInCallbacks calls onCanceled on the listener's executor.
 */
package belbelor;

/**
 * Listener for a task that was canceled.
 */
public interface GetServiceRequest {
    void onCanceled();
}
