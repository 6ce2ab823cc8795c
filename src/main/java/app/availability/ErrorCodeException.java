/*
 * Checked exception whose only state is an integer error code.
 */
package app.availability;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }
}
