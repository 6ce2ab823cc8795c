/*
 * Holds one log record and renders it as "[tag] message", with a local-time timestamp prefix in
 * the detailed form; equality and hashing use level, tag, message and timestamp, not the
 * formatter.
 */
package app.logging;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LogEntry {
    private int level;
    private @NonNull String tag;
    private @NonNull String message;
    private long timestamp;
    /**
     * Built per entry with the default locale at construction; formatting treats timestamp as
     * milliseconds since the epoch.
     */
    private SimpleDateFormat dateFormat;

    public LogEntry(int level, @NonNull String tag, @NonNull String message, long timestamp) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    }

    public int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogEntry logEntry = (LogEntry) o;

        return level == logEntry.level && timestamp == logEntry.timestamp && tag.equals(logEntry.tag) && message.equals(logEntry.message);
    }

    public @NonNull
    String getTag() {
        return tag;
    }

    @Override
    public int hashCode() {
        int result = level;
        result = 31 * result + tag.hashCode();
        result = 31 * result + message.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    public @NonNull
    String getMessage() {
        return message;
    }

    public String formatTimestamp() {
        return dateFormat.format(timestamp);
    }

    @NonNull
    @Override
    public String toString() {
        return "[" + tag + "] " + message;
    }

    public String toDetailedString() {
        return formatTimestamp() + " " + toString();
    }
}
