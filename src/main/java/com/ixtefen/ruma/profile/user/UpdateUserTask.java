/*
 * Sends changes to a user's details and broadcasts the result. The Builder fills one
 * UpdateUserInfoRequest for targetId, the user being changed. execute adds userId, the signed-in
 * user, from the session just before sending, so callers never set it. A refused answer passes on
 * the response's user together with the error text, while onFailure carries only the text.
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Changes a user's name, status, gender, birthday or (on a friend's profile) alias; only the
 * fields set on the Builder are sent. ACTION_UPDATE_USER_INFO_SUCCESS or _FAIL, each with the
 * server's user (PARAM_USER_INFO, none when no answer came) and on failure PARAM_ERR_MSG.
 */
public class UpdateUserTask extends BaseTask {

    public static final String ACTION_UPDATE_USER_INFO_SUCCESS = "UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_SUCCESS";
    public static final String ACTION_UPDATE_USER_INFO_FAIL = "UpdateUserInfoTask.ACTION_UPDATE_USER_INFO_FAIL";

    public static class UpdateUserInfoRequest extends BaseRequest {
        public long userId;
        /**
         * The user whose details change; userId is filled in separately by execute.
         */
        public long targetId;
        public String name;
        public String alias;
        public String signature;
        /**
         * gender and birthday are Integer so that a value never set stays null rather than 0.
         */
        public Integer gender;
        public Integer birthday;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ProfileRequests.UserResponse.class;
        }
    }

    public static class Builder {
        private final UpdateUserInfoRequest request = new UpdateUserInfoRequest();

        public Builder(long targetId) {
            request.targetId = targetId;
        }

        public Builder setName(String name) {
            request.name = name;
            return this;
        }

        public Builder setAlias(String alias) {
            request.alias = alias;
            return this;
        }

        public Builder setSignature(String signature) {
            request.signature = signature;
            return this;
        }

        public Builder setGender(int gender) {
            request.gender = gender;
            return this;
        }

        public Builder setBirthday(int birthday) {
            request.birthday = birthday;
            return this;
        }

        public UpdateUserTask build() {
            return new UpdateUserTask(request);
        }
    }

    private final UpdateUserInfoRequest request;

    UpdateUserTask(UpdateUserInfoRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        // Read from the session when the task runs, not when it is built.
        request.userId = getSession().getUserId();
        ProfileRequests.UserResponse response = (ProfileRequests.UserResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_UPDATE_USER_INFO_SUCCESS).putExtra("PARAM_USER_INFO", response.user));
        } else {
            // The refused answer's user goes out together with the error text taken from the
            // response.
            broadcast(new Intent(ACTION_UPDATE_USER_INFO_FAIL).putExtra("PARAM_USER_INFO", response.user)
                    .putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // No answer is available here, so only the exception's message is sent and no user.
        broadcast(new Intent(ACTION_UPDATE_USER_INFO_FAIL).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
