/*
 * Builds EventDispatcher instances for a dependency-injection graph. It holds one provider for
 * each of the dispatcher's five dependencies. Each get() call pulls a current value from every
 * provider and hands them to newDispatcher, so each call yields a new dispatcher. Whether the
 * dependencies are shared between calls is up to the providers. The static create and
 * newDispatcher let generated code build the factory, or a dispatcher, directly.
 */
package app.events;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventDispatcherFactory implements Factory<EventDispatcher> {
    private final Provider<Executor> executorProvider;
    private final Provider<BackendRegistry> transportRegistryProvider;
    private final Provider<WorkScheduler> jobSchedulerProvider;
    private final Provider<EventStore> eventStoreProvider;
    private final Provider<SynchronizationGuard> sequencerProvider;

    public EventDispatcherFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> transportRegistryProvider,
            Provider<WorkScheduler> jobSchedulerProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> sequencerProvider) {
        this.executorProvider = executorProvider;
        this.transportRegistryProvider = transportRegistryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.sequencerProvider = sequencerProvider;
    }

    /**
     * Only wraps the constructor, so the providers are not called until get().
     */
    public static EventDispatcherFactory create(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> transportRegistryProvider,
            Provider<WorkScheduler> jobSchedulerProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<SynchronizationGuard> sequencerProvider) {
        return new EventDispatcherFactory(
                executorProvider,
                transportRegistryProvider,
                jobSchedulerProvider,
                eventStoreProvider,
                sequencerProvider);
    }

    /**
     * Builds a dispatcher from values that are already resolved, without using providers.
     */
    public static EventDispatcher newDispatcher(
            Executor executor,
            BackendRegistry transportRegistry,
            WorkScheduler jobScheduler,
            EventStore eventStore,
            SynchronizationGuard sequencer) {
        return new EventDispatcher(
                executor, transportRegistry, jobScheduler, eventStore, sequencer);
    }

    @Override
    public EventDispatcher get() {
        // The provider values are read in constructor order: executor, registry, scheduler, store,
        // then guard.
        return newDispatcher(
                executorProvider.get(),
                transportRegistryProvider.get(),
                jobSchedulerProvider.get(),
                eventStoreProvider.get(),
                sequencerProvider.get());
    }
}
