/*
 * Creates a group by name on the server and broadcasts the new group's id together with the name
 * it was asked for. execute sends one CreateGroupRequest, whose declared answer type lets it cast
 * the result of send to CreateGroupResponse. A refusal from the server and an exception reaching
 * onFailure both end in ACTION_FAILURE with an error text under PARAM_ERR_MSG.
 */
package com.ixtefen.ruma.groupcreate;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Creates a plain group under the given name: CreateGroupTask.ACTION_SUCCESS with the new group's
 * id and name (PARAM_GROUP_ID, PARAM_GROUP_NAME), or ACTION_FAILURE with the error text
 * (PARAM_ERR_MSG), also when the server does not answer.
 */
public class CreateNormalGroupRequest extends BaseTask {

    public static final String ACTION_SUCCESS = "CreateGroupTask.ACTION_SUCCESS";
    public static final String ACTION_FAILURE = "CreateGroupTask.ACTION_FAILURE";

    public static class CreateGroupRequest extends BaseRequest {
        public String name;

        public CreateGroupRequest(String name) {
            this.name = name;
        }

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            // The cast in execute depends on this type; naming another class here would make that
            // cast throw a ClassCastException.
            return CreateGroupResponse.class;
        }
    }

    public static class CreateGroupResponse extends BaseResponse {
        public long groupId;
    }

    private final String groupName;

    public CreateNormalGroupRequest(String groupName) {
        this.groupName = groupName;
    }

    @Override
    protected void execute() {
        CreateGroupResponse response = (CreateGroupResponse) send(new CreateGroupRequest(groupName));
        if (response.isSuccess()) {
            // The name comes from the task's own field, not from the server, whose answer carries
            // only groupId.
            broadcast(new Intent(ACTION_SUCCESS).putExtra("PARAM_GROUP_ID", response.groupId)
                    .putExtra("PARAM_GROUP_NAME", groupName));
        } else {
            broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILURE).putExtra("PARAM_ERR_MSG", getErrorMessage(e, null)));
    }
}
