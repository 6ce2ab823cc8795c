/*
 * Creates the WorkScheduler that EventDispatcher uses to schedule uploads. It is a
 * JobInfoScheduler built over the Android context, the same event store and the scheduler
 * configuration.
 */
package app.events;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerModule {
    static WorkScheduler provideJobScheduler(
            Context c,
            EventStore store,
            SchedulerConfig persistedEventConfig,
            Clock clock) {
        // The scheduler takes the store and the config, so its jobs see the events that
        // EventDispatcher stores.
        return new JobInfoScheduler(
                c, store, persistedEventConfig);
    }
}
