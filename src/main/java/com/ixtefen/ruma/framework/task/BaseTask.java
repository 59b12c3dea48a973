package com.ixtefen.ruma.framework.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.logging.core.Logger;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.UserSession;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * A piece of work a screen starts through TaskExecutor. execute() runs off the main thread and
 * reports with broadcast(): as an app broadcast (the screens' handleBroadcast) or, when the task
 * was started for a receiver's tag, as a BroadcastEvent to that receiver only.
 */
public abstract class BaseTask {

    /** The error text extra of failure broadcasts. */
    public static final String PARAM_ERROR_MSG = "PARAM_ERROR_MSG";

    private Context context;
    private String targetTag;

    protected abstract void execute() throws Exception;

    final void run(Context context, String targetTag) {
        this.context = context;
        this.targetTag = targetTag;
        try {
            execute();
        } catch (Exception e) {
            Logger.error(e);
            onFailure(e);
        }
    }

    /** Called when execute throws, e.g. when the server does not answer. */
    protected void onFailure(Exception e) {
    }

    protected Context getContext() {
        return context;
    }

    protected UserSession getSession() {
        return UserSession.get(context);
    }

    protected NetworkClient getNetworkClient() {
        return NetworkClient.getInstance(context);
    }

    /** Sends the request to the Ruma server; throws NetworkClient.NoAnswerException when none answers. */
    protected BaseResponse send(BaseRequest request) {
        return getNetworkClient().send(request);
    }

    /** The text for a failed call: the server's message, or the network error when none answered. */
    protected String getErrorMessage(Exception e, BaseResponse response) {
        if (response != null && response.message != null) {
            return response.message;
        }
        return context.getString(R.string.rt_network_error);
    }

    protected void broadcast(String action) {
        broadcast(new Intent(action));
    }

    protected void broadcast(Intent result) {
        if (targetTag == null) {
            result.setPackage(context.getPackageName());
            context.sendBroadcast(result);
        } else {
            BroadcastEvent event = new BroadcastEvent(result.getAction(), targetTag);
            Bundle extras = result.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    event.put(key, extras.get(key));
                }
            }
            BroadcastManager.getInstance(context).send(event);
        }
    }
}
