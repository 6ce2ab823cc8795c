/*
 * Stand-in for the torrent engine's error code (a system or library error number with its
 * message; critical when it is an error at all).
 */
package api;

public class ApiError {
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCritical() {
        return code != 0;
    }
}
