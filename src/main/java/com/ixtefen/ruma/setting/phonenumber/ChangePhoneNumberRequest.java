package com.ixtefen.ruma.setting.phonenumber;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Moves the signed-in account to a new phone number, proven by the code sent to it. A number
 * linked to HQ records can't be changed here (error type 1: the screen sends the user to HQ).
 */
public class ChangePhoneNumberRequest extends BaseTask {

    public static final String ACTION_SUCCESS = "ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_SUCCESS";
    public static final String ACTION_FAILED = "ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_FAILED";

    /** The server's result for an account whose number is linked to HQ records. */
    public static final int RESULT_PHONE_LINKED = 5;

    public static class ChangePhoneBody extends BaseRequest {
        public long userId;
        public String account;
        public String code;

        @Override
        public String getCommand() {
            return "ChangePhoneNumber";
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final ChangePhoneBody body = new ChangePhoneBody();

    public ChangePhoneNumberRequest(String account, String code) {
        body.account = account;
        body.code = code;
    }

    @Override
    protected void execute() {
        body.userId = getSession().getUserId();
        BaseResponse response = send(body);
        if (response.isSuccess()) {
            getSession().setPhoneNumber(body.account);
            broadcast(ACTION_SUCCESS);
        } else {
            broadcast(new Intent(ACTION_FAILED)
                    .putExtra("PARAM_ERROR_TYPE", response.result == RESULT_PHONE_LINKED ? 1 : 0)
                    .putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
    }
}
