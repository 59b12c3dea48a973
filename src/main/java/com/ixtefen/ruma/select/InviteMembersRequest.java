package com.ixtefen.ruma.select;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.List;

/**
 * Invites the picked users into the group: InviteGroupMemberTask.ACTION_SUCCESS, or
 * ACTION_FAILURE with the error text (PARAM_ERR_MSG).
 */
public class InviteMembersRequest extends BaseTask {

    /**
     * Receivers match on these exact strings.
     */
    public static final String ACTION_SUCCESS = "InviteGroupMemberTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "InviteGroupMemberTask.ACTION_FAILURE";

    /**
     * The answer is read as a plain BaseResponse, so only result and message are looked at.
     */
    public static class InviteGroupMemberRequest extends BaseRequest {
        public long groupId;
        public List<Long> userIds;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    /**
     * Built once per task and filled by the constructor, so each task sends exactly the group and
     * ids it was given.
     */
    private final InviteGroupMemberRequest request = new InviteGroupMemberRequest();

    public InviteMembersRequest(long groupId, List<Long> userIds) {
        request.groupId = groupId;
        // The list is kept as given, not copied, so changing it before the task runs changes what
        // is sent.
        request.userIds = userIds;
    }

    @Override
    protected void execute() {
        // A refused answer and onFailure both end in ACTION_FAILURE; the first takes its text from
        // the response, the second from the exception.
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            broadcast(ACTION_SUCCESS);
        } else {
            broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
