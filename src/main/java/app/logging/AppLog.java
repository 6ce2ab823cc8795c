/*
 * A process-wide log buffer that get creates lazily with DEFAULT_CAPACITY entries. log stamps each
 * line with the current time and adds it to LogBuffer only while enabled is true.
 */
package app.logging;

import androidx.annotation.NonNull;

/**
 * The app's session log: the torrent service and the app write their lines here, the log screen
 * reads them. Lines are dropped while logging is off.
 */
public class AppLog extends LogBuffer {
    public static final String TAG_SESSION = "SESSION";
    public static final String TAG_DHT = "DHT";
    public static final String TAG_PEER = "PEER";
    public static final String TAG_PORTMAP = "PORTMAP";
    public static final String TAG_TORRENT = "TORRENT";
    public static final int DEFAULT_CAPACITY = 1000;

    private static AppLog instance;
    /**
     * volatile, so setEnabled on one thread is seen by threads calling log. Starts true.
     */
    private volatile boolean enabled = true;

    AppLog(int capacity) {
        super(capacity);
    }

    /**
     * synchronized, so two first calls cannot create two instances.
     */
    public static synchronized AppLog get() {
        if (instance == null) {
            instance = new AppLog(DEFAULT_CAPACITY);
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(int level, @NonNull String tag, @NonNull String message) {
        if (enabled) {
            addEntry(new LogEntry(level, tag, message, System.currentTimeMillis()));
        }
    }
}
