/*
 * Single-method contract for handing an event, its request and a callback to scheduling.
 */
package transport.runtime;

import transport.TransportCallback;

import model.EventRecord;
import model.SendRequest;

public interface EventScheduler {
    void schedule(TransportCallback transportCallback, EventRecord eventRecord, SendRequest sendRequest);
}
