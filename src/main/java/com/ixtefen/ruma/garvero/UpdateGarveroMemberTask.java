/*
 * Sends one UpdateGarveroMemberRequest that pairs a garvero id with a member record, then
 * broadcasts the outcome. The member is either passed ready-made to the public constructor or
 * built by Builder. Builder sets the user id and the paid and won flags at construction, and the
 * goal, picture and amount through setters; fields left unset keep GarveroMemberInfo's defaults.
 * On success the server's member is preferred, and the sent member is returned instead when the
 * answer carries none.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;

/**
 * Saves a member of a garvero (joining it, or a changed goal and amount): answers
 * UpdateGarveroMemberTask.ACTION_SUCCESS with the saved member (PARAM_GARVERO_MEMBER_INFO), or
 * ACTION_FAILED with the error text (PARAM_UPDATE_ERROR).
 */
public class UpdateGarveroMemberTask extends BaseTask {

    public static final String ACTION_SUCCESS = "UpdateGarveroMemberTask.ACTION_SUCCESS";
    public static final String ACTION_FAILED = "UpdateGarveroMemberTask.ACTION_FAILED";
    public static final String PARAM_GARVERO_MEMBER_INFO = "UpdateGarveroMemberTask.PARAM_GARVERO_MEMBER_INFO";
    public static final String PARAM_UPDATE_ERROR = "UpdateGarveroMemberTask.PARAM_UPDATE_ERROR";

    public static class UpdateGarveroMemberRequest extends BaseRequest {
        public long garveroId;
        public GarveroMemberInfo member;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return UpdateGarveroMemberResponse.class;
        }
    }

    public static class UpdateGarveroMemberResponse extends BaseResponse {
        public GarveroMemberInfo member;
    }

    /** A member with a new goal, goal picture and amount; paid and won stay as given. */
    public static class Builder {
        private final long garveroId;
        /**
         * Builder keeps a single instance, and build passes this same object to the task, so
         * setters called after build also change the task's member.
         */
        private final GarveroMemberInfo member = new GarveroMemberInfo();

        /**
         * installmentPaid and won are sent as given, so an update meant to change only the goal
         * must pass their current values.
         */
        public Builder(long garveroId, long userId, boolean installmentPaid, boolean won) {
            this.garveroId = garveroId;
            member.userId = userId;
            member.installmentPaid = installmentPaid;
            member.won = won;
        }

        public Builder setGoal(String goal) {
            member.goal = goal;
            return this;
        }

        public Builder setGoalPicture(String goalPicture) {
            member.goalPicture = goalPicture;
            return this;
        }

        public Builder setAmount(double amount) {
            // The amount is stored in amountTotal.
            member.amountTotal = amount;
            return this;
        }

        public UpdateGarveroMemberTask build() {
            return new UpdateGarveroMemberTask(garveroId, member);
        }
    }

    private final UpdateGarveroMemberRequest request = new UpdateGarveroMemberRequest();

    public UpdateGarveroMemberTask(long garveroId, GarveroMemberInfo member) {
        request.garveroId = garveroId;
        request.member = member;
    }

    @Override
    protected void execute() {
        UpdateGarveroMemberResponse response = (UpdateGarveroMemberResponse) send(request);
        if (response.isSuccess()) {
            // Falls back to request.member, so PARAM_GARVERO_MEMBER_INFO holds a non-null member
            // on every successful answer.
            broadcast(new Intent(ACTION_SUCCESS).putExtra(PARAM_GARVERO_MEMBER_INFO,
                    response.member != null ? response.member : request.member));
        } else {
            broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_UPDATE_ERROR, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Same action and key as a refused answer; only the error text comes from the exception
        // instead.
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_UPDATE_ERROR, getErrorMessage(e, null)));
    }
}
