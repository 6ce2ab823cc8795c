/*
 * Decides for each entry whether the buffer keeps it; false drops it.
 */
package app.logging;

public interface LogFilter {
    boolean accept(LogEntry entry);
}
