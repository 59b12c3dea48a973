/*
 * Builds a profile-details request field by field, sends it once and turns the answer into a
 * single broadcast. The Builder fills one SetProfileRequest that the built task keeps and sends as
 * it stands. A refused answer and onFailure both go through fail, which puts getErrorMessage's
 * text under PARAM_ERR_MSG.
 */
package com.ixtefen.ruma.profile.user;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Changes the signed-in user's profile details (location, home town, schools, company, hobby,
 * relationship); only the fields set on the Builder are sent. ACTION_SET_PROFILE_SUCCESS with the
 * server's user (PARAM_USER_INFO), or ACTION_SET_PROFILE_FAIL with PARAM_ERR_MSG.
 */
public class UpdateProfileTask extends BaseTask {

    public static final String ACTION_SET_PROFILE_SUCCESS = "SetProfileTask.ACTION_SET_PROFILE_SUCCESS";
    public static final String ACTION_SET_PROFILE_FAIL = "SetProfileTask.ACTION_SET_PROFILE_FAIL";

    /**
     * Sent under the command name SetProfileRequest, because BaseRequest uses the simple class
     * name, so renaming this class changes the command the server receives.
     */
    public static class SetProfileRequest extends BaseRequest {
        public long userId;
        public String currentLocation;
        public String hometown;
        public String highSchool;
        public String university;
        public String company;
        public String hobby;
        /**
         * Integer rather than int, so a relationship that was never set stays null instead of 0.
         */
        public Integer relationship;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ProfileRequests.UserResponse.class;
        }
    }

    public static class Builder {
        /**
         * Each Builder owns one request and build() hands that same object to the task, so setters
         * called after build() still change the built task's request.
         */
        private final SetProfileRequest request = new SetProfileRequest();

        public Builder(long userId) {
            request.userId = userId;
        }

        public Builder setLocation(String value) {
            request.currentLocation = value;
            return this;
        }

        public Builder setHomeTown(String value) {
            request.hometown = value;
            return this;
        }

        public Builder setHighSchool(String value) {
            request.highSchool = value;
            return this;
        }

        public Builder setUniversity(String value) {
            request.university = value;
            return this;
        }

        public Builder setCompany(String value) {
            request.company = value;
            return this;
        }

        public Builder setHobby(String value) {
            request.hobby = value;
            return this;
        }

        public Builder setRelationship(int value) {
            request.relationship = value;
            return this;
        }

        public UpdateProfileTask build() {
            return new UpdateProfileTask(request);
        }
    }

    private final SetProfileRequest request;

    /**
     * Package-private, so tasks are made through the Builder.
     */
    UpdateProfileTask(SetProfileRequest request) {
        this.request = request;
    }

    @Override
    protected void execute() {
        // The cast matches the type that SetProfileRequest.getResponseType names.
        ProfileRequests.UserResponse response = (ProfileRequests.UserResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_SET_PROFILE_SUCCESS).putExtra("PARAM_USER_INFO", response.user));
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * Called with either the refused response or the exception, the other being null, and
     * getErrorMessage picks the text from whichever is given.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_SET_PROFILE_FAIL).putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
