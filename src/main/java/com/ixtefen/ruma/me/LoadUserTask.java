/*
 * execute sends the user id and always answers with one ACTION_RESULT broadcast; receivers tell
 * success by whether PARAM_USER is present. A refusal, a successful answer without a user and an
 * exception through onFailure all give the same bare broadcast, so the cause is not passed on.
 */
package com.ixtefen.ruma.me;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.model.User;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Loads a user's account from the server. The result broadcast carries the user as PARAM_USER,
 * or no user when the server refused or did not answer.
 */
public class LoadUserTask extends BaseTask {

    public static final String ACTION_RESULT = "LoadUserTask.ACTION_RESULT";
    public static final String PARAM_USER = "PARAM_USER";

    public static class LoadUserRequest extends BaseRequest {
        public long userId;

        public LoadUserRequest(long userId) {
            this.userId = userId;
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // execute casts send's answer to LoadUserResponse.
            return LoadUserResponse.class;
        }
    }

    public static class LoadUserResponse extends BaseResponse {
        public User user;
    }

    private final long userId;

    public LoadUserTask(long userId) {
        this.userId = userId;
    }

    @Override
    protected void execute() {
        LoadUserResponse response = (LoadUserResponse) send(new LoadUserRequest(userId));
        Intent result = new Intent(ACTION_RESULT);
        // A success that carries no user is treated like a refusal.
        if (response.isSuccess() && response.user != null) {
            result.putExtra(PARAM_USER, response.user);
        }
        broadcast(result);
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ACTION_RESULT);
    }
}
