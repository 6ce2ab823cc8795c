/*
 * Supplies the library's default scheduler configuration, built from the given clock.
 */
package app.events;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public abstract class SchedulerBinding {

    static SchedulerConfig bindScheduler(Clock clock) {
        return SchedulerConfig.getDefault(clock);
    };
}
