/*
 * Asks the server to clear the chat history with one user, then broadcasts whether that worked.
 */
package com.ixtefen.ruma.chatoption.buddy;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Clears the history of the chat with a friend: ACTION_SUCCESS or ACTION_FAILURE.
 */
public class ClearBuddyMessagesResponseTask extends BaseTask {

    public static final String ACTION_SUCCESS = "ClearBuddyMessagesResponseTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "ClearBuddyMessagesResponseTask.ACTION_FAILURE";

    private final long buddyId;

    public ClearBuddyMessagesResponseTask(long buddyId) {
        this.buddyId = buddyId;
    }

    @Override
    protected void execute() {
        ChatOptionRequests.ClearChatMessagesRequest request = new ChatOptionRequests.ClearChatMessagesRequest();
        request.userId = getSession().getUserId();
        // Session type 1 marks a chat with a user, so the buddy id serves as the session id.
        request.sessionType = 1;
        request.sessionId = buddyId;
        broadcast(send(request).isSuccess() ? ACTION_SUCCESS : ACTION_FAILURE);
    }

    @Override
    protected void onFailure(Exception e) {
        // A failed task sends the same action as a refused request, so listeners handle a single
        // failure case.
        broadcast(ACTION_FAILURE);
    }
}
