/*
 * Fetches the current options of a group chat and broadcasts them under ACTION_RESULT, the only
 * action this task sends. The answer's options go through SetGroupChatOptionTask.toUIData,
 * reachable because both classes share the package. Loaded and changed options therefore arrive in
 * the same GroupChatOptionUIData form.
 */
package com.ixtefen.ruma.chatoption.group;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Loads the options of a group's chat: ACTION_RESULT with PARAM_DATA, or without it when the
 * server refused or did not answer.
 */
public class LoadGroupChatOptionTask extends BaseTask {

    public static final String ACTION_RESULT = "LoadGroupChatOptionTask.ACTION_RESULT";

    private final long groupId;

    public LoadGroupChatOptionTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        ChatOptionRequests.LoadChatOptionRequest request = new ChatOptionRequests.LoadChatOptionRequest();
        request.userId = getSession().getUserId();
        request.sessionType = 2;
        request.sessionId = groupId;
        ChatOptionRequests.ChatOptionResponse response = (ChatOptionRequests.ChatOptionResponse) send(request);
        // A refused answer sends PARAM_DATA as null, even if the response carried options.
        broadcast(new Intent(ACTION_RESULT).putExtra("PARAM_DATA",
                response.isSuccess() ? SetGroupChatOptionTask.toUIData(response.options) : null));
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_RESULT);
    }
}
