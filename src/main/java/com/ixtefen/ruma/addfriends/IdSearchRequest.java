package com.ixtefen.ruma.addfriends;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Looks a user up by the Ruma id typed on the find-by-id screen (digits only: another text throws
 * NumberFormatException when the task is made). Found: ACTION_SEARCH_BY_ID_SUCCESS with the user's
 * PARAM_USER_ID and PARAM_ROLE; no such user: ACTION_NO_FOUND; refused or no answer:
 * ACTION_SEARCH_BY_ID_FAIL with PARAM_ERR_MSG.
 */
public class IdSearchRequest extends BaseTask {

    public static final String ACTION_SEARCH_BY_ID_SUCCESS = "FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_SUCCESS";
    public static final String ACTION_NO_FOUND = "FindUserByRumpiIdTask.ACTION_NO_FOUND";
    public static final String ACTION_SEARCH_BY_ID_FAIL = "FindUserByRumpiIdTask.ACTION_SEARCH_BY_ID_FAIL";

    public static class FindUserByIdRequest extends BaseRequest {
        public long userId;
        public String rumpiId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return FindUserByIdResponse.class;
        }
    }

    public static class FindUserByIdResponse extends BaseResponse {
        /** The user found, 0 when none has the id. */
        public long userId;
        /** The user's relation to the signed-in user, as the profile reads it. */
        public int role;
    }

    private final String rumpiId;

    public IdSearchRequest(String id) {
        Long.parseLong(id);
        this.rumpiId = id;
    }

    @Override
    protected void execute() {
        FindUserByIdRequest request = new FindUserByIdRequest();
        request.userId = getSession().getUserId();
        request.rumpiId = rumpiId;
        FindUserByIdResponse response = (FindUserByIdResponse) send(request);
        if (!response.isSuccess()) {
            fail(response, null);
        } else if (response.userId > 0) {
            broadcast(new Intent(ACTION_SEARCH_BY_ID_SUCCESS)
                    .putExtra("PARAM_USER_ID", response.userId)
                    .putExtra("PARAM_ROLE", response.role));
        } else {
            broadcast(ACTION_NO_FOUND);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_SEARCH_BY_ID_FAIL).putExtra("PARAM_ERR_MSG", getErrorMessage(e, response)));
    }
}
