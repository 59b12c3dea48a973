package com.ixtefen.ruma.framework.broadcast;

import android.content.Context;

import java.util.UUID;

/**
 * Receives BroadcastEvents through BroadcastManager. Each receiver has its own tag; a task started
 * with that tag sends its results to this receiver only. Subclasses override one of onReceive,
 * onAction or onEvent: each hands on to the next, so exactly the overridden one runs.
 */
public abstract class ActionReceiver {

    private final String tag = UUID.randomUUID().toString();

    public String getTag() {
        return tag;
    }

    protected void onReceive(Context context, BroadcastEvent event) {
        onAction(context, event);
    }

    protected void onAction(Context context, BroadcastEvent event) {
        onEvent(context, event);
    }

    protected void onEvent(Context context, BroadcastEvent event) {
    }

    void deliver(Context context, BroadcastEvent event) {
        onReceive(context, event);
    }
}
