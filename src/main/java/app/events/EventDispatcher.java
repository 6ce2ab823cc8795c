/*
 * Accepts events for sending and does the work on a background executor. For each event it looks
 * up the transport backend named by the event's context, lets that backend decorate the event,
 * stores it and schedules upload work inside one guarded section. It then reports the outcome to
 * the caller's callback: null on success, or the exception on failure.
 */
package app.events;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventDispatcher implements EventSender {
    /**
     * The logger is keyed to TransportRuntime's class name, so these warnings appear under the
     * runtime's logger.
     */
    private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    private final Executor executor;
    private final BackendRegistry transportRegistry;
    private final WorkScheduler jobScheduler;
    private final EventStore eventStore;
    private final SynchronizationGuard sequencer;

    public EventDispatcher(
            Executor executor,
            BackendRegistry transportRegistry,
            WorkScheduler jobScheduler,
            EventStore eventStore,
            SynchronizationGuard sequencer) {
        this.executor = executor;
        this.transportRegistry = transportRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.sequencer = sequencer;
    }

    @Override
    public void send(TransportContext recordKey, EventInternal logEvent, TransportScheduleCallback onFailure) {
        // Returns at once; the lookup, storage and callback all happen later on the executor's
        // thread.
        executor.execute(() -> dispatchEvent(recordKey, onFailure, logEvent));
    }

    private void dispatchEvent(TransportContext recordKey, TransportScheduleCallback onError, EventInternal recordMetadata) {
        try {
            // An unknown backend name gives null and is handled below rather than throwing.
            TransportBackend backend = transportRegistry.get(recordKey.getBackendName());
            if (backend == null) {
                String serializedKey = String.format("Transport backend '%s' is not registered", recordKey.getBackendName());
                logger.warning(serializedKey);
                // The callback gets an IllegalArgumentException carrying the same text that was
                // logged, and nothing is stored.
                onError.onSchedule(new IllegalArgumentException(serializedKey));
                return;
            }
            EventInternal recordEvent = backend.decorate(recordMetadata);
            // Storing and scheduling run together inside the guard, and success is reported only
            // after both return.
            sequencer.runCriticalSection(() -> scheduleEvent(recordKey, recordEvent));
            onError.onSchedule(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            onError.onSchedule(e);
        }
    }

    /**
     * Returns null only because the guarded section must produce a value. The event is stored
     * before the job is scheduled, so the job finds it in the store.
     */
    private Object scheduleEvent(TransportContext recordKey, EventInternal recordMetadata) {
        eventStore.persist(recordKey, recordMetadata);
        // Passes 1 as the scheduler's attempt number.
        jobScheduler.schedule(recordKey, 1);
        return null;
    }
}
