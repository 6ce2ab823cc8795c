/*
 * Holds the list reference it is given; the list is not copied.
 */
package client;

import java.util.List;

import app.logging.LogEntry;

/**
 * One snapshot of the log list as the log screen shows it.
 */
public class ClientApi {
    public final List<LogEntry> entries;

    public ClientApi(List<LogEntry> entries) {
        this.entries = entries;
    }
}
