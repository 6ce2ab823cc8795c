/*
 * Adapts a Callable to ResultTask by taking its string from call(). Any exception is rethrown
 * wrapped in a RuntimeException, and a non-String result fails with a ClassCastException.
 */
package app.availability;

import java.util.concurrent.Callable;

final class CallableStringSupplier extends ResultTask {
    private final Callable callable;

    CallableStringSupplier(Callable callable, Marker marker) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override
    final String computeString() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
