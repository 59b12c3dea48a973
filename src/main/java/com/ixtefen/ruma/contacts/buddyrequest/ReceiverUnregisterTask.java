package com.ixtefen.ruma.contacts.buddyrequest;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * Run when the request list is left: tells the server the received requests have been seen, so
 * they no longer count as new. Nothing is reported back.
 */
public class ReceiverUnregisterTask extends BaseTask {

    public static class ReadBuddyRequestsRequest extends BaseRequest {
        public long userId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    @Override
    protected void execute() {
        ReadBuddyRequestsRequest request = new ReadBuddyRequestsRequest();
        request.userId = getSession().getUserId();
        send(request);
    }
}
