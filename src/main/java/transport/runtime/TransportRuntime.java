/*
 * Holds the collaborators for sending events: executor, backend registry, scheduler, event store
 * and uploader. It implements scheduling by submitting a SendEventTask to the executor, so
 * schedule() returns before any backend lookup or storage happens. The tasks it creates read its
 * fields directly.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.callbacks.Scheduler;
import app.callbacks2.EventStore;

import transport.TransportCallback;

import model.EventRecord;
import model.LogTag;
import model.SendRequest;

import backends.BackendRegistry;

import upload.Uploader;

public final class TransportRuntime implements EventScheduler {
    /**
     * Shared static logger used by SendEventTask for its warnings.
     */
    public static final Logger logger = Logger.getLogger(LogTag.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final Scheduler scheduler;
    public final EventStore eventStore;
    public final Uploader uploader;

    public TransportRuntime(Executor executor, BackendRegistry backendRegistry, Scheduler scheduler, EventStore eventStore, Uploader uploader) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }

    @Override
    public final void schedule(TransportCallback transportCallback, EventRecord eventRecord, SendRequest sendRequest) {
        this.executor.execute(new SendEventTask(this, sendRequest, transportCallback, eventRecord));
    }
}
