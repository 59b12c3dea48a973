/*
 * Produces a new TransportRuntime on each get() by resolving five providers. One of them is a
 * JobSchedulerFactory that fills the scheduler slot.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import app.callbacks.Scheduler;
import app.callbacks2.EventStore;

import javax.inject.Provider;

import backends.BackendRegistry;

import factory.ComponentFactory;

import upload.Uploader;

public final class TransportRuntimeFactory implements ComponentFactory {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Uploader> uploaderProvider;

    /**
     * The scheduler slot takes a JobSchedulerFactory specifically, so each runtime gets whatever
     * JobScheduler that factory builds on its get().
     */
    public TransportRuntimeFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, JobSchedulerFactory jobSchedulerFactory, Provider<EventStore> eventStoreProvider, Provider<Uploader> uploaderProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.schedulerProvider = jobSchedulerFactory;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in argument order. Whether the instances are new or shared
        // depends on each provider.
        return new TransportRuntime(this.executorProvider.get(), this.backendRegistryProvider.get(), this.schedulerProvider.get(), this.eventStoreProvider.get(), this.uploaderProvider.get());
    }
}
