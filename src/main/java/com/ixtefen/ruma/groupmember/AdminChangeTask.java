/*
 * Sets or clears one member's admin role in a group and broadcasts the member list the server
 * returns. The builder fills a single request: its constructor sets the group, grantAdmin or
 * revokeAdmin sets the member and the flag, and build wraps the request in a task. Because the
 * task's constructor is private, the builder is the only way to make one. The answer is parsed as
 * MemberListController.GroupMembersResponse, so rows come out of the same toRows conversion the
 * member list load uses.
 */
package com.ixtefen.ruma.groupmember;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Makes a member a group admin or takes the role away: ChangeGroupAdminTask.ACTION_SUCCESS with
 * the group's members after the change (PARAM_MEMBER_LIST), or ACTION_FAILURE (PARAM_ERR_MSG).
 */
public class AdminChangeTask extends BaseTask {

    public static final String ACTION_SUCCESS = "ChangeGroupAdminTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "ChangeGroupAdminTask.ACTION_FAILURE";

    public static class ChangeGroupAdminRequest extends BaseRequest {
        public long groupId;
        public long memberId;
        public boolean admin;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // The cast in execute relies on this response type.
            return MemberListController.GroupMembersResponse.class;
        }
    }

    public static class AdminChangeBuilder {
        private final ChangeGroupAdminRequest request = new ChangeGroupAdminRequest();

        public AdminChangeBuilder(long groupId) {
            request.groupId = groupId;
        }

        /**
         * grantAdmin and revokeAdmin write the same fields, so if both are called only the last
         * call's member and flag are sent.
         */
        public AdminChangeBuilder grantAdmin(long memberId) {
            request.memberId = memberId;
            request.admin = true;
            return this;
        }

        public AdminChangeBuilder revokeAdmin(long memberId) {
            request.memberId = memberId;
            request.admin = false;
            return this;
        }

        /**
         * Without a grant or revoke call, the request goes out with memberId 0 and admin false.
         */
        public AdminChangeTask build() {
            // The builder hands over its own request object, so calling build twice gives two
            // tasks that share one request.
            return new AdminChangeTask(request);
        }
    }

    private final ChangeGroupAdminRequest request;

    private AdminChangeTask(ChangeGroupAdminRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        MemberListController.GroupMembersResponse response = (MemberListController.GroupMembersResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_SUCCESS).putParcelableArrayListExtra("PARAM_MEMBER_LIST", response.toRows()));
        } else {
            broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
