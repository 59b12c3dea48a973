/*
 * Fetches one group's profile from the server and reports the outcome by broadcast Intent. Both
 * outcomes carry the group id under "ACTION_GROUP_ID", so a receiver can ignore answers meant for
 * other groups. A successful response with a non-null group sends the parcelable data. Any other
 * case, including a thrown exception, goes through fail with an error message.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Loads a group's profile: ACTION_LOAD_REFRESH with the group id (ACTION_GROUP_ID) and
 * PARAM_GROUP_DATA, or ACTION_LOAD_FAILURE with the group id and PARAM_ERR_MSG.
 */
public class LoadGroupProfileTask extends BaseTask {

    public static final String ACTION_LOAD_REFRESH = "LoadGroupProfileTask.ACTION_LOAD_REFRESH";
    public static final String ACTION_LOAD_FAILURE = "LoadGroupProfileTask.ACTION_LOAD_FAILURE";

    public static class LoadGroupProfileRequest extends BaseRequest {
        public long userId;
        public long groupId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return GroupProfileResponse.class;
        }
    }

    public static class GroupProfileResponse extends BaseResponse {
        public GroupProfileUIData group;
    }

    private final long groupId;

    public LoadGroupProfileTask(long groupId) {
        this.groupId = groupId;
    }

    @Override
    protected void execute() {
        LoadGroupProfileRequest request = new LoadGroupProfileRequest();
        // The request names both the signed-in user, taken from the session, and the group.
        request.userId = getSession().getUserId();
        request.groupId = groupId;
        // The cast holds because LoadGroupProfileRequest declares GroupProfileResponse as its
        // response type.
        GroupProfileResponse response = (GroupProfileResponse) send(request);
        // Success alone is not enough: a successful answer without a group is treated as a
        // failure, so receivers of the refresh action always get data.
        if (response.isSuccess() && response.group != null) {
            broadcast(new Intent(ACTION_LOAD_REFRESH).putExtra("ACTION_GROUP_ID", groupId)
                    .putExtra("PARAM_GROUP_DATA", response.group));
        } else {
            // Only the response is passed, so the error message comes from the server's answer.
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Here only the exception is known, so the message is built from it and the response
        // argument is null.
        fail(null, e);
    }

    /**
     * Either argument may be null; getErrorMessage receives both and builds the text broadcast
     * under "PARAM_ERR_MSG".
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_LOAD_FAILURE).putExtra("ACTION_GROUP_ID", groupId)
                .putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
