/*
 * Sends a change to a group chat's notification or always-on-top option and broadcasts the
 * outcome. The Builder fills one request with session type 2 and the group id, and build hands
 * that object to the task. execute adds the session's user id before sending. The answer's options
 * become GroupChatOptionUIData through toUIData, which LoadGroupChatOptionTask also calls, so both
 * tasks deliver the same shape.
 */
package com.ixtefen.ruma.chatoption.group;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Changes the notification or always-on-top option of a group's chat: SUCCESS or FAILED (with
 * PARAM_ERR_MSG), each with the options the server answered (PARAM_DATA, none without an answer).
 */
public class SetGroupChatOptionTask extends BaseTask {

    public static final String SUCCESS = "SetGroupChatOptionTask.SUCCESS";
    public static final String FAILED = "SetGroupChatOptionTask.FAILED";

    /**
     * Setters return the builder for chaining. An option left unset keeps whatever value a new
     * SetChatOptionRequest starts with, and is still sent. The request is shared with every task
     * built from this builder.
     */
    public static class Builder {
        private final ChatOptionRequests.SetChatOptionRequest request = new ChatOptionRequests.SetChatOptionRequest();

        public Builder(long groupId) {
            request.sessionType = 2;
            request.sessionId = groupId;
        }

        public Builder setNotificationEnabled(boolean enabled) {
            request.notificationEnabled = enabled;
            return this;
        }

        public Builder setAlwaysOnTop(boolean alwaysOnTop) {
            request.alwaysOnTop = alwaysOnTop;
            return this;
        }

        public SetGroupChatOptionTask build() {
            return new SetGroupChatOptionTask(request);
        }
    }

    /**
     * Copies five fields: the three of the buddy form plus canDeleteGroup and canQuitGroup. Null
     * options give null.
     */
    static GroupChatOptionUIData toUIData(ChatOptionRequests.ChatOptions options) {
        if (options == null) {
            return null;
        }
        GroupChatOptionUIData data = new GroupChatOptionUIData();
        data.notificationEnabled = options.notificationEnabled;
        data.alwaysOnTop = options.alwaysOnTop;
        data.clearHistoryEnabled = options.clearHistoryEnabled;
        data.canDeleteGroup = options.canDeleteGroup;
        data.canQuitGroup = options.canQuitGroup;
        return data;
    }

    private final ChatOptionRequests.SetChatOptionRequest request;

    SetGroupChatOptionTask(ChatOptionRequests.SetChatOptionRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        request.userId = getSession().getUserId();
        ChatOptionRequests.ChatOptionResponse response = (ChatOptionRequests.ChatOptionResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(SUCCESS).putExtra("PARAM_DATA", toUIData(response.options)));
        } else {
            // A refused answer still sends whatever options it carried, beside the error message.
            broadcast(new Intent(FAILED).putExtra("PARAM_DATA", toUIData(response.options))
                    .putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(FAILED).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
