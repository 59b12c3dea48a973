package com.ixtefen.ruma.login;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * The first step of signing in by SMS: the server checks that the phone number belongs to an
 * account before a code is sent to it (the sign-in screen then asks the user to confirm the
 * number).
 */
public class RequestOtpTask extends BaseTask {

    public static final String ACTION_VERIFY_PHONE_NUMBER_SUCCESS = "VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_SUCCESS";
    public static final String ACTION_VERIFY_PHONE_NUMBER_FAILED = "VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_FAILED";

    public static class VerifyPhoneNumberRequest extends BaseRequest {
        public String account;
        public String countryCode;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final VerifyPhoneNumberRequest request = new VerifyPhoneNumberRequest();

    public RequestOtpTask(String account, String countryCode) {
        request.account = account;
        request.countryCode = countryCode;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            broadcast(ACTION_VERIFY_PHONE_NUMBER_SUCCESS);
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_VERIFY_PHONE_NUMBER_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, response)));
    }
}
