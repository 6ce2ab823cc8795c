package logging;

import android.os.Build;
import android.util.Log;

public final class TLog {
    // Log tags are limited to 23 characters before API 26.
    private static String joinTruncated(String s, String s1) {
        String joined = s + s1;
        return joined.length() > 23 ? joined.substring(0, 23) : joined;
    }

    private static String prefixedTag(String tag) {
        // From API 26 on, the full tag is used without truncation.
        if (Build.VERSION.SDK_INT < 26) {
            return joinTruncated("TRuntime.", tag);
        }
        return "TRuntime." + tag;
    }

    // Formats the message but does not write it to the log.
    public static void debug(String tag, String message, Object arg1) {
        if (Log.isLoggable(prefixedTag(tag), Log.DEBUG)) {
            // String.format still throws on a malformed format string even though the result is
            // discarded.
            String.format(message, arg1);
        }
    }

    // Formats the message but does not write it to the log.
    public static void debugArgs(String tag, String message, Object... args) {
        if (Log.isLoggable(prefixedTag(tag), Log.DEBUG)) {
            String.format(message, args);
        }
    }

    public static void info(String tag, String message, Object arg1) {
        String key = prefixedTag(tag);
        // The same prefixed key is used for the level check and the write.
        if (Log.isLoggable(key, Log.INFO)) {
            Log.i(key, String.format(message, arg1));
        }
    }

    // Formats the message but does not write it to the log.
    public static void warn(String tag, String message, Object arg1) {
        if (Log.isLoggable(prefixedTag(tag), Log.WARN)) {
            String.format(message, arg1);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String key = prefixedTag(tag);
        if (Log.isLoggable(key, Log.ERROR)) {
            // The message is passed as is, not formatted; the throwable's stack trace is appended.
            Log.e(key, message, throwable);
        }
    }
}
