/*
 * Checks the account and one-time code with the server and reads the answer as an AccountResponse.
 * On success the session is logged in only when the account already exists, and the success
 * broadcast carries PARAM_IS_USER_EXIST so the receiver can tell a finished sign-in from a number
 * that still needs SignUpRequest. Refusals split by result code into a wrong-code action and a
 * general failure, both with an error message. Exceptions split into a network action without a
 * message and the general failure with one.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;

import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.AccountResponse;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Checks the one-time code for the account. For an existing account the session then holds the
 * user; a new account goes on to sign-up.
 */
public class VerifyOtpRequest extends BaseTask {

    public static final String ACTION_SUCCESS = "VerifyByCodeTask.ACTION_VERIFY_BY_CODE_SUCCESS";
    public static final String ACTION_FAIL = "VerifyByCodeTask.ACTION_VERIFY_BY_CODE_FAIL";
    public static final String ACTION_VERIFY_CODE_ERROR = "ACTION_VERIFY_CODE_ERROR";
    public static final String ACTION_NETWORK_ERROR = "ACTION_NETWORK_ERROR";

    /** The server's result for a wrong or expired code. */
    public static final int RESULT_WRONG_CODE = 4;

    public static class CodeLoginRequest extends BaseRequest {
        public String account;
        public String code;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return AccountResponse.class;
        }
    }

    private final CodeLoginRequest request = new CodeLoginRequest();

    public VerifyOtpRequest(String account, String code) {
        request.account = account;
        request.code = code;
    }

    @Override
    protected void execute() {
        AccountResponse response = (AccountResponse) send(request);
        if (response.isSuccess()) {
            // For a new number the session is left untouched; the login happens later, when
            // SignUpRequest succeeds.
            if (response.userExist) {
                getSession().login(response.userId, response.token);
                getSession().setPhoneNumber(request.account);
            }
            broadcast(new Intent(ACTION_SUCCESS).putExtra("PARAM_IS_USER_EXIST", response.userExist));
        } else {
            // Result 4 gives ACTION_VERIFY_CODE_ERROR; any other refusal, such as result 3, gives
            // ACTION_FAIL.
            String action = response.result == RESULT_WRONG_CODE ? ACTION_VERIFY_CODE_ERROR : ACTION_FAIL;
            broadcast(new Intent(action).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // A NoAnswerException is checked first and sends the bare network action, so the screen
        // can treat a lost connection apart from other errors.
        if (e instanceof NetworkClient.NoAnswerException) {
            broadcast(ACTION_NETWORK_ERROR);
        } else {
            broadcast(new Intent(ACTION_FAIL).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
        }
    }
}
