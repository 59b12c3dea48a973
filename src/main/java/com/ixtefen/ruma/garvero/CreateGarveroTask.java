/*
 * Holds one CreateGarveroRequest that the constructor fills and execute sends once.
 * CreateGarveroRequest also uses the nested request and response types, filling groupId itself
 * after it creates a group. A successful answer is forwarded with its garvero object. A refused
 * answer and an exception both become ACTION_FAILED with an error text, built from the response in
 * the first case and from the exception in the second.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.data.GarveroInfo;

/**
 * Creates a money garvero in an existing group, with the creator's goal and amount: answers
 * CreateGarveroTask.ACTION_SUCCESS with the new garvero (PARAM_GARVERO_INFO), or ACTION_FAILED
 * with the error text (PARAM_GARVERO_ERROR).
 */
public class CreateGarveroTask extends BaseTask {

    public static final String ACTION_SUCCESS = "CreateGarveroTask.ACTION_SUCCESS";
    public static final String ACTION_FAILED = "CreateGarveroTask.ACTION_FAILED";
    public static final String PARAM_GARVERO_INFO = "PARAM_GARVERO_INFO";
    public static final String PARAM_GARVERO_ERROR = "PARAM_GARVERO_ERROR";

    /**
     * The cast in execute relies on the answer to this request being a CreateGarveroResponse, the
     * type named here.
     */
    public static class CreateGarveroRequest extends BaseRequest {
        public double amount;
        public long groupId;
        public String goalPicture;
        public String goal;
        public String name;
        public String type;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return CreateGarveroResponse.class;
        }
    }

    public static class CreateGarveroResponse extends BaseResponse {
        public GarveroInfo garvero;
    }

    private final CreateGarveroRequest request = new CreateGarveroRequest();

    public CreateGarveroTask(double amount, long groupId, String goalPicture, String goal, String name, String type) {
        request.amount = amount;
        request.groupId = groupId;
        request.goalPicture = goalPicture;
        request.goal = goal;
        request.name = name;
        request.type = type;
    }

    @Override
    protected void execute() {
        // A single attempt with no retry; the outcome goes out as exactly one broadcast.
        CreateGarveroResponse response = (CreateGarveroResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_SUCCESS).putExtra(PARAM_GARVERO_INFO, response.garvero));
        } else {
            broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_GARVERO_ERROR, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // The exception is passed and the response argument is null, the reverse of the
        // refused-answer path above.
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_GARVERO_ERROR, getErrorMessage(e, null)));
    }
}
