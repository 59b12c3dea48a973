/*
 * execute sends the account, country code and password. A refused answer broadcasts the failure
 * action with the error message taken from the response. A success logs the session in with the
 * returned user id and token and stores the account as its phone number before the success action
 * is broadcast, so receivers already find the session signed in. onFailure routes an exception
 * through the same failure broadcast.
 */
package com.ixtefen.ruma.login;

import android.content.Intent;

import com.ixtefen.ruma.UserSession;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.AccountResponse;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Signs in with phone number and password; on success the session holds the user.
 */
public class VerifyByPasswordTask extends BaseTask {

    public static final String ACTION_VERIFY_BY_PASSWORD_SUCCESS = "VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_SUCCESS";
    public static final String ACTION_VERIFY_BY_PASSWORD_FAIL = "VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_FAIL";

    public static class PasswordLoginRequest extends BaseRequest {
        public String account;
        public String countryCode;
        public String password;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // execute casts the answer of send to AccountResponse, so this must name that class.
            return AccountResponse.class;
        }
    }

    private final PasswordLoginRequest request = new PasswordLoginRequest();

    public VerifyByPasswordTask(String account, String countryCode, String password) {
        request.account = account;
        request.countryCode = countryCode;
        request.password = password;
    }

    @Override
    protected void execute() {
        AccountResponse response = (AccountResponse) send(request);
        if (!response.isSuccess()) {
            fail(response, null);
            return;
        }
        UserSession session = getSession();
        session.login(response.userId, response.token);
        session.setPhoneNumber(request.account);
        broadcast(ACTION_VERIFY_BY_PASSWORD_SUCCESS);
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * Takes either the response or the exception, with the other null, so both error paths send
     * the same broadcast.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_VERIFY_BY_PASSWORD_FAIL).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, response)));
    }
}
