package com.ixtefen.ruma.chatoption.buddy;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Loads the options of the chat with a friend: ACTION_RESULT with PARAM_DATA, or without it when
 * the server refused or did not answer.
 */
public class LoadBuddyChatOptionTask extends BaseTask {

    public static final String ACTION_RESULT = "LoadBuddyChatOptionTask.ACTION_RESULT";

    private final long buddyId;

    public LoadBuddyChatOptionTask(long buddyId) {
        this.buddyId = buddyId;
    }

    @Override
    protected void execute() {
        ChatOptionRequests.LoadChatOptionRequest request = new ChatOptionRequests.LoadChatOptionRequest();
        request.userId = getSession().getUserId();
        request.sessionType = 1;
        request.sessionId = buddyId;
        ChatOptionRequests.ChatOptionResponse response = (ChatOptionRequests.ChatOptionResponse) send(request);
        broadcast(new Intent(ACTION_RESULT).putExtra("PARAM_DATA",
                response.isSuccess() ? SetBuddyChatOptionTask.toUIData(response.options) : null));
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_RESULT);
    }
}
