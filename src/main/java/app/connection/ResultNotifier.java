/*
 * Runnable that, when run, passes its stored sign-in response to
 * SignInCoordinator.handleSignInResult together with the coordinator it was created for.
 */
package app.connection;

import signin.SignInResponse;

final class ResultNotifier implements Runnable {
    final SignInCoordinator outer;
    final SignInResponse callback;

    ResultNotifier(SignInCoordinator outer, SignInResponse callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SignInCoordinator.handleSignInResult(outer, callback);
    }
}
