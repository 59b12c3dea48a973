/*
 * Asks the server to clear a group chat's messages for the signed-in user and broadcasts the
 * outcome. execute builds a fresh request on each run from the stored group id and the session's
 * user id, with session type 2 for groups. A refused request and an exception handed to onFailure
 * both give the bare failure action, with no extras.
 */
package com.ixtefen.ruma.chatoption.group;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Clears the history of a group's chat: ClearGroupMessagesResponseTask.ACTION_SUCCESS with the
 * group (PARAM_GROUP_ID), or ACTION_FAILURE.
 */
public class ClearGroupMessagesTask extends BaseTask {

    public static final String ACTION_SUCCESS = "ClearGroupMessagesResponseTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "ClearGroupMessagesResponseTask.ACTION_FAILURE";

    private final long groupId;

    public ClearGroupMessagesTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        ChatOptionRequests.ClearChatMessagesRequest request = new ChatOptionRequests.ClearChatMessagesRequest();
        request.userId = getSession().getUserId();
        request.sessionType = 2;
        request.sessionId = groupId;
        if (send(request).isSuccess()) {
            broadcast(new Intent(ACTION_SUCCESS).putExtra("PARAM_GROUP_ID", groupId));
        } else {
            // Unlike the quit task, no error message is attached on this path.
            broadcast(ACTION_FAILURE);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_FAILURE);
    }
}
