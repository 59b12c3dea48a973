package transport.runtime;

import java.util.concurrent.Executor;

import app.callbacks.Scheduler;
import app.callbacks2.EventStore;

import provider.Provider2;

import backends.BackendRegistry;

import factory.ComponentFactory;

import upload.Uploader;

/**
 * Each get() builds a new TransportRuntime. It pulls every dependency from its provider at that
 * moment.
 */
public final class TransportRuntimeFactory implements ComponentFactory {
    public final Provider2<Executor> executorProvider;
    public final Provider2<BackendRegistry> backendRegistryProvider;
    public final Provider2<Scheduler> schedulerProvider;
    public final Provider2<EventStore> eventStoreProvider;
    public final Provider2<Uploader> uploaderProvider;

    /**
     * The JobSchedulerFactory is the Scheduler provider, so each runtime receives a freshly built
     * JobScheduler.
     */
    public TransportRuntimeFactory(Provider2<Executor> executorProvider, Provider2<BackendRegistry> backendRegistryProvider, JobSchedulerFactory jobSchedulerFactory, Provider2<EventStore> eventStoreProvider, Provider2<Uploader> uploaderProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.schedulerProvider = jobSchedulerFactory;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in this order, one call each per get().
        return new TransportRuntime(this.executorProvider.get(), this.backendRegistryProvider.get(), this.schedulerProvider.get(), this.eventStoreProvider.get(), this.uploaderProvider.get());
    }
}
