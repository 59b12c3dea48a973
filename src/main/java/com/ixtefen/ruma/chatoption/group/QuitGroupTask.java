/*
 * Asks the server to take the signed-in user out of a group and broadcasts the outcome. The
 * request carries the session's user id, session type 2 and the group id as session id.
 */
package com.ixtefen.ruma.chatoption.group;

import android.content.Intent;

import com.ixtefen.ruma.chatoption.ChatOptionRequests;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Leaves a group (an owner who may also deletes it): ACITON_SUCCESS, or ACITON_FAILURE with
 * PARAM_ERR_MSG.
 */
public class QuitGroupTask extends BaseTask {

    public static final String ACITON_SUCCESS = "QuitGroupTask.ACITON_SUCCESS";
    public static final String ACITON_FAILURE = "QuitGroupTask.ACITON_FAILURE";

    private final long groupId;

    public QuitGroupTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        ChatOptionRequests.QuitGroupRequest request = new ChatOptionRequests.QuitGroupRequest();
        request.userId = getSession().getUserId();
        request.sessionType = 2;
        request.sessionId = groupId;
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            // Success carries PARAM_GROUP_ID, telling receivers which group was left.
            broadcast(new Intent(ACITON_SUCCESS).putExtra("PARAM_GROUP_ID", groupId));
        } else {
            // getErrorMessage takes either the failed response or the exception, with the other
            // null. Both failure paths fill PARAM_ERR_MSG this way.
            broadcast(new Intent(ACITON_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACITON_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
