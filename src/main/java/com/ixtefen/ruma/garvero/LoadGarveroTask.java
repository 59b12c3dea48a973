/*
 * Sends one LoadGarveroRequest for the garvero id given to the constructor and turns the answer
 * into a broadcast. Its parameter keys carry the "LoadGarveroTask." prefix like its actions, so
 * receivers must read them through these constants. A refused answer and an exception both end in
 * ACTION_FAILED; only the source of the error text differs.
 */
package com.ixtefen.ruma.garvero;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;
import com.ixtefen.ruma.protocol.data.GarveroInfo;

/**
 * Loads a garvero with its members from the server: answers LoadGarveroTask.ACTION_SUCCESS with
 * the garvero (PARAM_GARVERO_INFO), or ACTION_FAILED with the error text (PARAM_LOAD_ERROR).
 */
public class LoadGarveroTask extends BaseTask {

    public static final String ACTION_SUCCESS = "LoadGarveroTask.ACTION_SUCCESS";
    public static final String ACTION_FAILED = "LoadGarveroTask.ACTION_FAILED";
    public static final String PARAM_GARVERO_INFO = "LoadGarveroTask.PARAM_GARVERO_INFO";
    public static final String PARAM_LOAD_ERROR = "LoadGarveroTask.PARAM_LOAD_ERROR";

    public static class LoadGarveroRequest extends BaseRequest {
        public long garveroId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LoadGarveroResponse.class;
        }
    }

    public static class LoadGarveroResponse extends BaseResponse {
        public GarveroInfo garvero;
    }

    /**
     * Copied into a new request each time execute runs.
     */
    private final long garveroId;

    public LoadGarveroTask(long garveroId) {
        this.garveroId = garveroId;
    }

    @Override
    protected void execute() {
        LoadGarveroRequest request = new LoadGarveroRequest();
        request.garveroId = garveroId;
        LoadGarveroResponse response = (LoadGarveroResponse) send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_SUCCESS).putExtra(PARAM_GARVERO_INFO, response.garvero));
        } else {
            // getErrorMessage receives the response here and the exception in onFailure, with null
            // for the other argument.
            broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_LOAD_ERROR, getErrorMessage(null, response)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(ACTION_FAILED).putExtra(PARAM_LOAD_ERROR, getErrorMessage(e, null)));
    }
}
