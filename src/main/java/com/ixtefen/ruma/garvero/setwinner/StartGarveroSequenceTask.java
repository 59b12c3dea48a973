/*
 * Sends one request with a garvero id, a turn number and the winner ids, then broadcasts the
 * outcome. The constructor fills the request once, and execute sends it and picks the action from
 * isSuccess. onFailure reports an exception under the same failure action, so listeners deal with
 * just these two actions.
 */
package com.ixtefen.ruma.garvero.setwinner;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.List;

/**
 * Saves the winners of one turn of a garvero on the Ruma server; answers ACTION_SUCCESS, or
 * ACTION_FAILED with the server's message (or the network error) under PARAM_ERROR_CODE.
 */
public class StartGarveroSequenceTask extends BaseTask {

    public static final String ACTION_SUCCESS = "StartGarveroSequenceTask.ACTION_SUCCESS";
    public static final String ACTION_FAILED = "StartGarveroSequenceTask.ACTION_FAILED";
    public static final String PARAM_ERROR_CODE = "PARAM_ERROR_CODE";

    /**
     * The plain BaseResponse is enough as the answer type, because only success or failure is read
     * from it.
     */
    public static class StartGarveroSequenceRequest extends BaseRequest {
        public long garveroId;
        public int sequence;
        public List<Long> winnerIds;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final StartGarveroSequenceRequest request = new StartGarveroSequenceRequest();

    public StartGarveroSequenceTask(long garveroId, int sequence, List<Long> winnerIds) {
        request.garveroId = garveroId;
        request.sequence = sequence;
        // The list reference is stored as given, so changes the caller makes to that list before
        // execute runs go out with the request.
        request.winnerIds = winnerIds;
    }

    @Override
    protected void execute() {
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            broadcast(ACTION_SUCCESS);
        } else {
            // Passing a null exception and the response makes getErrorMessage use the server's
            // answer; onFailure does the reverse, passing the exception and a null response.
            broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_CODE, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_ERROR_CODE, getErrorMessage(e, null)));
    }
}
