/*
 * Sends a change to the options of a one-to-one chat and broadcasts the outcome. A caller fills a
 * Builder, whose single request object becomes the task's request. execute then stamps the
 * session's user id on it, sends it, and turns the answer's options into BuddyChatOptionUIData
 * through toUIData for the broadcast. An exception handed to onFailure yields FAILED with only an
 * error message.
 */
package com.ixtefen.ruma.chatoption.buddy;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Changes the notification or always-on-top option of the chat with a friend: SUCCESS or FAILED
 * (with PARAM_ERR_MSG), each with the options the server answered (PARAM_DATA, none without an
 * answer).
 */
public class SetBuddyChatOptionTask extends BaseTask {

    public static final String SUCCESS = "SetBuddyChatOptionTask.SUCCESS";
    public static final String FAILED = "SetBuddyChatOptionTask.FAILED";

    /**
     * Each Builder owns one request, and build hands over that same object. Setters called after
     * build, or a second build, therefore change the request of tasks already built.
     */
    public static class Builder {
        private final ChatOptionRequests.SetChatOptionRequest request = new ChatOptionRequests.SetChatOptionRequest();

        public Builder(long buddyId) {
            // Session type 1 is the value these tasks use for a friend's chat; the group tasks set
            // 2.
            request.sessionType = 1;
            request.sessionId = buddyId;
        }

        public Builder notification(boolean enabled) {
            request.notificationEnabled = enabled;
            return this;
        }

        public Builder alwaysOnTop(boolean alwaysOnTop) {
            request.alwaysOnTop = alwaysOnTop;
            return this;
        }

        public SetBuddyChatOptionTask build() {
            return new SetBuddyChatOptionTask(request);
        }
    }

    /**
     * Copies the three buddy options. A null options object gives null, so the PARAM_DATA extra is
     * then present but null.
     */
    static BuddyChatOptionUIData toUIData(ChatOptionRequests.ChatOptions options) {
        if (options == null) {
            return null;
        }
        BuddyChatOptionUIData data = new BuddyChatOptionUIData();
        data.notificationEnabled = options.notificationEnabled;
        data.alwaysOnTop = options.alwaysOnTop;
        data.clearHistoryEnabled = options.clearHistoryEnabled;
        return data;
    }

    private final ChatOptionRequests.SetChatOptionRequest request;

    SetBuddyChatOptionTask(ChatOptionRequests.SetChatOptionRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        request.userId = getSession().getUserId();
        ChatOptionRequests.ChatOptionResponse response = (ChatOptionRequests.ChatOptionResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(SUCCESS).putExtra("PARAM_DATA", toUIData(response.options)));
        } else {
            broadcast(new Intent(FAILED).putExtra("PARAM_DATA", toUIData(response.options))
                    .putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(FAILED).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
