package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;

/**
 * Sends a friend action about another user (request, accept, delete) and reports the signed-in
 * user's new permission on that user's profile: the success action with PARAM_PERMISSION, or the
 * failure action with PARAM_ERROR_MSG.
 */
public abstract class BuddyPermissionTask extends BaseTask {

    private final String successAction;
    private final String failedAction;
    private final ProfileRequests.BuddyRequest request;

    protected BuddyPermissionTask(String successAction, String failedAction, long targetId,
                                  ProfileRequests.BuddyRequest request) {
        this.successAction = successAction;
        this.failedAction = failedAction;
        this.request = request;
        request.targetId = targetId;
    }

    @Override
    protected void execute() {
        request.userId = getSession().getUserId();
        ProfileRequests.PermissionResponse response = (ProfileRequests.PermissionResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(successAction).putExtra("PARAM_USER_ID", request.targetId)
                    .putExtra("PARAM_PERMISSION", response.permission));
        } else {
            broadcast(new Intent(failedAction).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(failedAction).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
    }
}
