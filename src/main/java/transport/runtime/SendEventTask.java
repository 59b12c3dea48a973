/*
 * Runs on the runtime's executor to hand one event to its backend. It looks up the backend by the
 * request's backend name, lets the backend decorate the event, and queues a PersistEventTask on
 * the runtime's uploader. The callback receives null on success, an IllegalArgumentException when
 * no backend is registered under that name, or the exception thrown by any step.
 */
package transport.runtime;

import android.support.v4.media.StringBuilderCompat;

import transport.TransportCallback;

import model.EventRecord;
import model.PersistedEvent;
import model.SendRequest;
import model.TransportContext;

import backends.BackendRegistry;
import backends.TransportBackend;

public final class SendEventTask implements Runnable {
    public final TransportRuntime runtime;
    public final TransportContext request;
    public final TransportCallback callback;
    public final PersistedEvent event;

    @Override
    public final void run() {
        TransportRuntime runtime = this.runtime;
        TransportContext request = this.request;
        TransportCallback callback = this.callback;
        PersistedEvent event = this.event;
        runtime.getClass();
        try {
            BackendRegistry backendRegistry = runtime.backendRegistry;
            TransportBackend backend = backendRegistry.get(request.getBackendName());
            // An unknown backend name is logged and reported to the callback rather than thrown,
            // and the event goes no further.
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", request.getBackendName());
                TransportRuntime.logger.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
            } else {
                EventRecord record = backend.decorate(event);
                // runTask hands the store-then-schedule work to the uploader. Success is reported
                // only after it returns.
                runtime.uploader.runTask(new PersistEventTask(runtime, request, record));
                callback.onSchedule(null);
            }
        } catch (Exception e) {
            TransportRuntime.logger.warning(StringBuilderCompat.create("Error scheduling event ").append(e.getMessage()).toString());
            callback.onSchedule(e);
        }
    }

    public SendEventTask(TransportRuntime transportRuntime, SendRequest sendRequest, TransportCallback transportCallback, EventRecord eventRecord) {
        this.runtime = transportRuntime;
        this.request = sendRequest;
        this.callback = transportCallback;
        this.event = eventRecord;
    }
}
