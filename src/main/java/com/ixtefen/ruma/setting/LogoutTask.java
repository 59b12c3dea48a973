package com.ixtefen.ruma.setting;

import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Signs the user out: the server ends the session, unless the account has no password yet (it
 * could not sign in again), which the settings screen answers by asking for one. When the server
 * does not answer, the session still ends on this device.
 */
public class LogoutTask extends BaseTask {

    public static final String ACTION_LOGOUT_SUCCESS = "LogoutTask.ACTION_LOGOUT_SUCCESS";
    public static final String ACTION_LOGOUT_FAIL_SET_PASSWORD = "LogoutTask.ACTION_LOGOUT_FAIL_SET_PASSWORD";

    /** The server's result for an account without a password. */
    public static final int RESULT_NO_PASSWORD = 2;

    public static class LogoutRequest extends BaseRequest {
        public long userId;

        public LogoutRequest(long userId) {
            this.userId = userId;
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    @Override
    protected void execute() {
        BaseResponse response = null;
        try {
            response = send(new LogoutRequest(getSession().getUserId()));
        } catch (NetworkClient.NoAnswerException e) {
            // no server: the local session ends below
        }
        if (response != null && response.result == RESULT_NO_PASSWORD) {
            broadcast(ACTION_LOGOUT_FAIL_SET_PASSWORD);
            return;
        }
        getNetworkClient().disconnect();
        getSession().logout();
        broadcast(ACTION_LOGOUT_SUCCESS);
    }
}
