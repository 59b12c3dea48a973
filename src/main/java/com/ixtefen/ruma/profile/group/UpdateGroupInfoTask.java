/*
 * Sends a group's edited name and description to the server and broadcasts the result. The Builder
 * fills one UpdateGroupInfoRequest with the group id and whichever fields are set, and build()
 * hands that same request object to the task. execute() adds the signed-in user id just before
 * sending. On success the broadcast echoes the values from the request, not from the response. A
 * refused answer and a thrown exception both go through fail(), so a receiver sees one failure
 * action with one error text.
 */
package com.ixtefen.ruma.profile.group;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Changes a group's name or description (only what the Builder sets): ACTION_UPDATE_SUCCESS with
 * the changed PARAM_GROUP_NAME / PARAM_GROUP_DESCRIPTION, or ACTION_UPDATE_FAILURE with
 * PARAM_ERR_MSG.
 */
public class UpdateGroupInfoTask extends BaseTask {

    public static final String ACTION_UPDATE_SUCCESS = "UpdateGroupInfoTask.ACTION_UPDATE_SUCCESS";
    public static final String ACTION_UPDATE_FAILURE = "UpdateGroupInfoTask.ACTION_UPDATE_FAILURE";

    public static class UpdateGroupInfoRequest extends BaseRequest {
        public long userId;
        public long groupId;
        public String name;
        public String description;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    public static class Builder {
        /**
         * The built task holds this same object, so a setter called after build() still changes
         * what that task sends.
         */
        private final UpdateGroupInfoRequest request = new UpdateGroupInfoRequest();

        public Builder(long groupId) {
            request.groupId = groupId;
        }

        public Builder setName(String name) {
            request.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            request.description = description;
            return this;
        }

        public UpdateGroupInfoTask build() {
            return new UpdateGroupInfoTask(request);
        }
    }

    private final UpdateGroupInfoRequest request;

    UpdateGroupInfoTask(UpdateGroupInfoRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        // Filled from the session when the task runs, not by the Builder, so it is the user signed
        // in at that moment.
        request.userId = getSession().getUserId();
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            // A field the Builder never set goes out as a null extra. A receiver reading
            // PARAM_GROUP_NAME gets null when only the description changed.
            broadcast(new Intent(ACTION_UPDATE_SUCCESS).putExtra("PARAM_GROUP_NAME", request.name)
                    .putExtra("PARAM_GROUP_DESCRIPTION", request.description));
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * getErrorMessage receives whichever of the response or the exception is present; the other is
     * null.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_UPDATE_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
