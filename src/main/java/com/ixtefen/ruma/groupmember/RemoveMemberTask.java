/*
 * Asks the server to remove one member from one group and broadcasts the removed member's id on
 * success. That id is of the kind MemberListView.removeMember takes. A refusal from the server and
 * an exception in onFailure both end in ACTION_FAILURE with an error text.
 */
package com.ixtefen.ruma.groupmember;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Removes a member from the group: RemoveGroupMemberTask.ACTION_SUCCESS with the member's id
 * (PARAM_MEMBER_ID), or ACTION_FAILURE (PARAM_ERR_MSG).
 */
public class RemoveMemberTask extends BaseTask {

    public static final String ACTION_SUCCESS = "RemoveGroupMemberTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "RemoveGroupMemberTask.ACTION_FAILURE";

    public static class RemoveGroupMemberRequest extends BaseRequest {
        public long groupId;
        public long memberId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final RemoveGroupMemberRequest request = new RemoveGroupMemberRequest();

    public RemoveMemberTask(long groupId, long memberId) {
        request.groupId = groupId;
        request.memberId = memberId;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            // The id is read back from the request, because the plain BaseResponse carries no
            // member data.
            broadcast(new Intent(ACTION_SUCCESS).putExtra("PARAM_MEMBER_ID", request.memberId));
        } else {
            broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
