/*
 * Registers the account under the given name with a RegisterRequest whose answer is read as an
 * AccountResponse. On success the session is logged in with the returned user id and token, the
 * account is stored as the phone number, and only then is success broadcast. A refused answer and
 * an exception reported to onFailure both give the same failed broadcast, with no error message
 * attached.
 */
package com.ixtefen.ruma.signup;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.AccountResponse;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Registers a new account for the verified phone number with the given name; on success the
 * session holds the new user.
 */
public class SignUpRequest extends BaseTask {

    public static final String ACTION_REGISTER_SUCCESS = "ACTION_REGISTER_SUCCESS";
    public static final String ACTION_REGISTER_FAILED = "ACTION_REGISTER_FAILED";

    public static class RegisterRequest extends BaseRequest {
        public String account;
        public String name;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // execute casts the result of send to AccountResponse, so this type and that cast must
            // agree.
            return AccountResponse.class;
        }
    }

    private final RegisterRequest request = new RegisterRequest();

    public SignUpRequest(String account, String name) {
        request.account = account;
        request.name = name;
    }

    @Override
    protected void execute() {
        AccountResponse response = (AccountResponse) send(request);
        if (response.isSuccess()) {
            // The session is updated before the broadcast so that receivers of
            // ACTION_REGISTER_SUCCESS already find the user logged in.
            getSession().login(response.userId, response.token);
            getSession().setPhoneNumber(request.account);
            broadcast(ACTION_REGISTER_SUCCESS);
        } else {
            broadcast(ACTION_REGISTER_FAILED);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_REGISTER_FAILED);
    }
}
