/*
 * Builds a new JobScheduler on each get() from a context, an event store and a scheduler config,
 * each drawn from its provider. The clock provider is not injected: the constructor fixes it to
 * the shared monotonic clock instance.
 */
package transport.runtime;

import android.content.Context;

import app.callbacks.JobScheduler;
import app.callbacks2.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import factory.ComponentFactory;

import time.Clock;
import time.MonotonicClock;

public final class JobSchedulerFactory implements ComponentFactory {
    public final Provider<Context> contextProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SchedulerConfig> configProvider;
    public final Provider<Clock> clockProvider;

    @Override
    public final Object get() {
        // Providers are resolved on every call, so each get() asks them again rather than caching
        // a scheduler.
        Context context = this.contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        SchedulerConfig config = this.configProvider.get();
        // The clock is obtained but not handed to the scheduler
        Clock clock = this.clockProvider.get();
        return new JobScheduler(context, eventStore, config);
    }

    /**
     * The config slot takes a SchedulerConfigFactory directly, and the clock is not a parameter,
     * so callers cannot choose a different clock.
     */
    public JobSchedulerFactory(Provider<Context> contextProvider, Provider<EventStore> eventStoreProvider, SchedulerConfigFactory schedulerConfigFactory) {
        MonotonicClock monotonicClock = MonotonicClock.MonotonicClockHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = schedulerConfigFactory;
        this.clockProvider = monotonicClock;
    }
}
