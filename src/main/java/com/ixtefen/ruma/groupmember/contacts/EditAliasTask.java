package com.ixtefen.ruma.groupmember.contacts;

import com.logging.core.Logger;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Gives a user the name (alias) this user knows them by. Nothing listens for the outcome; a
 * refusal is logged.
 */
public class EditAliasTask extends BaseTask {

    public static class EditAliasRequest extends BaseRequest {
        public long userId;
        public String alias;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final EditAliasRequest request = new EditAliasRequest();

    public EditAliasTask(long userId, String alias) {
        request.userId = userId;
        request.alias = alias;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(request);
        if (!response.isSuccess()) {
            Logger.log("EditAliasTask refused: " + response.result);
        }
    }
}
