/*
 * Runs two requests in order within one task: it creates the group named groupName, then creates
 * the garvero in that group, copying the group id from the first answer into the prepared garvero
 * request. The constructor fills every garvero field except groupId, which is known only once the
 * group exists. groupCreated records how far execute got, so onFailure reports an exception under
 * the step that was running. If the group step fails, no garvero request is sent.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.groupcreate.CreateNormalGroupRequest;

/**
 * Creates a garvero group: first the group under the given name, then its money garvero
 * (CreateGarveroTask's request) in it. Reports to its receiver, step by step:
 * CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_SUCCESS (PARAM_CREATE_GROUP_INFO = the group id,
 * PARAM_CREATE_GROUP_NAME) or ACTION_CREATE_GROUP_FAILED (PARAM_CREATE_GROUP_ERROR), then
 * ACTION_CREATE_GARVERO_SUCCESS (PARAM_CREATE_GARVERO_INFO) or ACTION_CREATE_GARVERO_FAILED
 * (PARAM_CREATE_GARVERO_ERROR).
 */
public class CreateGarveroRequest extends BaseTask {

    public static final String ACTION_CREATE_GROUP_SUCCESS = "CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_SUCCESS";
    public static final String ACTION_CREATE_GROUP_FAILED = "CreateGroupAndGarveroTask.ACTION_CREATE_GROUP_FAILED";
    public static final String ACTION_CREATE_GARVERO_SUCCESS = "CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_SUCCESS";
    public static final String ACTION_CREATE_GARVERO_FAILED = "CreateGroupAndGarveroTask.ACTION_CREATE_GARVERO_FAILED";

    /**
     * Built once and reused. Its name also serves as the group name, and execute sets its groupId.
     */
    private final CreateGarveroTask.CreateGarveroRequest garveroRequest = new CreateGarveroTask.CreateGarveroRequest();
    /**
     * Set only after the group step succeeded; onFailure uses it to choose which failure action
     * and key to send.
     */
    private boolean groupCreated;

    public CreateGarveroRequest(double amount, String goalPicture, String goal, String groupName, String type) {
        garveroRequest.amount = amount;
        garveroRequest.goalPicture = goalPicture;
        garveroRequest.goal = goal;
        garveroRequest.name = groupName;
        garveroRequest.type = type;
    }

    @Override
    protected void execute() {
        CreateNormalGroupRequest.CreateGroupResponse group = (CreateNormalGroupRequest.CreateGroupResponse)
                send(new CreateNormalGroupRequest.CreateGroupRequest(garveroRequest.name));
        if (!group.isSuccess()) {
            broadcast(new Intent(ACTION_CREATE_GROUP_FAILED).putExtra("PARAM_CREATE_GROUP_ERROR", getErrorMessage(null, group)));
            return;
        }
        groupCreated = true;
        // This must happen before the send below, or the garvero request would carry groupId 0.
        garveroRequest.groupId = group.groupId;
        // Broadcast before the garvero request is sent, so receivers learn of the new group even
        // if the garvero step fails later.
        broadcast(new Intent(ACTION_CREATE_GROUP_SUCCESS).putExtra("PARAM_CREATE_GROUP_INFO", group.groupId)
                .putExtra("PARAM_CREATE_GROUP_NAME", garveroRequest.name));

        CreateGarveroTask.CreateGarveroResponse garvero = (CreateGarveroTask.CreateGarveroResponse) send(garveroRequest);
        if (garvero.isSuccess()) {
            broadcast(new Intent(ACTION_CREATE_GARVERO_SUCCESS).putExtra("PARAM_CREATE_GARVERO_INFO", garvero.garvero));
        } else {
            broadcast(new Intent(ACTION_CREATE_GARVERO_FAILED).putExtra("PARAM_CREATE_GARVERO_ERROR", getErrorMessage(null, garvero)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Example: an exception while creating the group gives ACTION_CREATE_GROUP_FAILED with
        // PARAM_CREATE_GROUP_ERROR. An exception after groupCreated is set gives
        // ACTION_CREATE_GARVERO_FAILED with PARAM_CREATE_GARVERO_ERROR.
        broadcast(new Intent(groupCreated ? ACTION_CREATE_GARVERO_FAILED : ACTION_CREATE_GROUP_FAILED)
                .putExtra(groupCreated ? "PARAM_CREATE_GARVERO_ERROR" : "PARAM_CREATE_GROUP_ERROR", getErrorMessage(e, null)));
    }
}
