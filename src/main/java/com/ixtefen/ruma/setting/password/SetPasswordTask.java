/*
 * Sends the session's user id with the given password and broadcasts ACTION_SET_PASSWORD_SUCCESS
 * when the server reports success. A refused response and an exception passed to onFailure both
 * end in ACTION_SET_PASSWORD_FAIL. Its PARAM_ERROR_MSG is built by getErrorMessage from whichever
 * of the two is present.
 */
package com.ixtefen.ruma.setting.password;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Sets the signed-in user's password on the server.
 */
public class SetPasswordTask extends BaseTask {

    public static final String ACTION_SET_PASSWORD_SUCCESS = "SetPasswordTask.ACTION_SET_PASSWORD_SUCCESS";
    public static final String ACTION_SET_PASSWORD_FAIL = "SetPasswordTask.ACTION_SET_PASSWORD_FAIL";

    public static class SetPasswordRequest extends BaseRequest {
        public long userId;
        public String password;

        public SetPasswordRequest(long userId, String password) {
            this.userId = userId;
            this.password = password;
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final String password;

    public SetPasswordTask(String password) {
        this.password = password;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(new SetPasswordRequest(getSession().getUserId(), password));
        if (response.isSuccess()) {
            broadcast(ACTION_SET_PASSWORD_SUCCESS);
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * At each call site only one argument is non-null: the response when the server refuses, the
     * exception when the run itself fails.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_SET_PASSWORD_FAIL).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, response)));
    }
}
