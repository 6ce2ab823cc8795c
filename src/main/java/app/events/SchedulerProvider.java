/*
 * Provides the scheduler configuration for injection. get() takes a Clock from the held provider
 * and passes it to provideScheduler. That method gets the library default from SchedulerBinding
 * and rejects a null result.
 */
package app.events;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This provides config required for
 * {@link com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler}.
 */
public final class SchedulerProvider implements Factory<SchedulerConfig> {
    /**
     * Despite its name, this field supplies a Clock.
     */
    private final Provider<Clock> contextProvider;

    public SchedulerProvider(Provider<Clock> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if the binding returns
     * null.
     */
    public static SchedulerConfig provideScheduler(Clock clock) {
        return Preconditions.checkNotNull(
                SchedulerBinding.bindScheduler(clock),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the constructor; the clock is not read until get().
     */
    public static SchedulerProvider create(Provider<Clock> contextProvider) {
        return new SchedulerProvider(contextProvider);
    }

    @Override
    public SchedulerConfig get() {
        return provideScheduler(contextProvider.get());
    }
}
