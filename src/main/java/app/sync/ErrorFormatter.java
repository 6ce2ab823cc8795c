/*
 * Turns API errors into display text and decides whether a failed call may be retried.
 * Non-critical errors always may be retried. Critical ones may be retried only when they match a
 * fixed table of code and message pairs.
 */
package app.sync;

import androidx.annotation.NonNull;

import api.ApiError;

public class ErrorFormatter {
    private static final ErrorCode2[] knownErrors = new ErrorCode2[]{
            new ErrorCode2(11, "Try again"),
            new ErrorCode2(22, "Invalid argument")
    };

    public static String describe(ApiError error) {
        // A null error yields an empty string. Otherwise message "Try again" with code 11 gives
        // "Try again, code 11".
        return error == null ? "" : error.getMessage() + ", code " + error.getCode();
    }

    public static boolean isRetryable(@NonNull ApiError error) {
        if (!error.isCritical()) return true;
        // Critical errors are retried only when they match a known transient code and message
        for (ErrorCode2 errorCode : knownErrors) {
            // Code 11 with message "TRY AGAIN" matches, but code 11 with any other message does
            // not.
            if (error.getCode() == errorCode.code && errorCode.message.equalsIgnoreCase(error.getMessage())) {
                return true;
            }
        }
        return false;
    }

    private static class ErrorCode2 {
        int code;
        String message;

        ErrorCode2(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
