/*
 * Keeps one process-wide registry of receivers and their action filters, guarded by the instance
 * lock, and delivers events by posting to the main looper. send picks the matching receivers under
 * the lock on the calling thread. Delivery then runs later on the main thread, and the lock is not
 * held while a receiver's code runs.
 */
package com.ixtefen.ruma.framework.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers BroadcastEvents within the process, on the main thread, to the receivers registered for
 * their action (only to the receiver whose tag the event names, when it names one).
 */
public class BroadcastManager {

    private static BroadcastManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * LinkedHashMap keeps registration order, which is the order in which receivers get an event;
     * registering a receiver again replaces its filter without moving it.
     */
    private final Map<ActionReceiver, ActionFilter> receivers = new LinkedHashMap<>();

    private BroadcastManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        init(context);
        return instance;
    }

    public synchronized void register(ActionReceiver receiver, ActionFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregister(ActionReceiver receiver) {
        receivers.remove(receiver);
    }

    public void send(final BroadcastEvent event) {
        // The matches are copied under the lock, so register or unregister calls made during
        // delivery cannot disturb this list.
        final List<ActionReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<ActionReceiver, ActionFilter> entry : receivers.entrySet()) {
                if (entry.getValue().hasAction(event.getAction())
                        && (event.getTargetTag() == null || event.getTargetTag().equals(entry.getKey().getTag()))) {
                    targets.add(entry.getKey());
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ActionReceiver receiver : targets) {
                    synchronized (BroadcastManager.this) {
                        // A receiver unregistered between send and this post is skipped, so
                        // unregistering also stops events already on their way.
                        if (!receivers.containsKey(receiver)) {
                            continue;
                        }
                    }
                    receiver.deliver(context, event);
                }
            }
        });
    }
}
