package com.ixtefen.ruma.contacts.recommend;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Run when the recommendations screen is left: tells the server the recommendations have been
 * seen, so they no longer count as new. Nothing is reported back.
 */
public class ReleaseRecommendationsTask extends BaseTask {

    public static class ReadRecommendationsRequest extends BaseRequest {
        public long userId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    @Override
    protected void execute() {
        ReadRecommendationsRequest request = new ReadRecommendationsRequest();
        request.userId = getSession().getUserId();
        send(request);
    }
}
