package app.connection;

import app.availability.ConnectionResult;

/**
 * Reports a failed connection result (code 4) to the coordinator's callbacks.
 */
final class ConnectionFailedRunnable implements Runnable {
    final SignInCoordinator coordinator;

    ConnectionFailedRunnable(SignInCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        // Reads the callbacks when run, not when posted. A later connect call would change which
        // callbacks receive this.
        SignInCoordinator.getCallbacks(coordinator).onError(new ConnectionResult(4));
    }
}
