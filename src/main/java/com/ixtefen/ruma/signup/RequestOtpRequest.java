/*
 * Asks the server to text a one-time code to the account and reports the answer as one of three
 * broadcasts: success, too many requests, or failure with an error message. The constructor fills
 * a single SendOtpRequest, and execute sends it once and reads only isSuccess and result. An
 * exception reported to onFailure takes the same failed path as a refused answer, with the
 * exception instead of the response as the source of the message.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Asks the server to send a one-time code by SMS to the account's phone number.
 */
public class RequestOtpRequest extends BaseTask {

    /**
     * Receivers tell the outcomes apart only by these action strings, so the three values must
     * stay distinct.
     */
    public static final String ACTION_SUCCESS = "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_SUCCESS";
    public static final String ACTION_TOO_MANY_TIMES = "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_TOO_MANY_TIMES";
    public static final String ACTION_FAILED = "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_FAILED";

    /** The server's result when the number asked for codes too often. */
    public static final int RESULT_TOO_MANY_TIMES = 3;

    public static class SendOtpRequest extends BaseRequest {
        public String account;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // A plain BaseResponse is enough because execute reads nothing but isSuccess and
            // result.
            return BaseResponse.class;
        }
    }

    private final SendOtpRequest request = new SendOtpRequest();

    public RequestOtpRequest(String account) {
        request.account = account;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(request);
        // Success is checked first, then result 3; any other result, such as 4, falls through to
        // fail.
        if (response.isSuccess()) {
            broadcast(ACTION_SUCCESS);
        } else if (response.result == RESULT_TOO_MANY_TIMES) {
            broadcast(ACTION_TOO_MANY_TIMES);
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * Exactly one argument is set by each caller: execute passes the response, onFailure the
     * exception, and both go to getErrorMessage for the PARAM_ERROR_MSG text.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, response)));
    }
}
