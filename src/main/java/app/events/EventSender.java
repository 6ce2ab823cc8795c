package app.events;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * An interface for scheduling events.
 */
public interface EventSender {

    /**
     * Schedules the event for the given transport context.
     *
     * @param logEvent the event to be scheduled.
     * @param onFailure callback notified once scheduling finishes, with the error if it
     *     failed
     */
    void send(
            TransportContext recordKey, EventInternal logEvent, TransportScheduleCallback onFailure);
}
