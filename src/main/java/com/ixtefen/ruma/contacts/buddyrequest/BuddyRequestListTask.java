/*
 * Runs one friend-request call and turns the server's answer into a broadcast. Subclasses only
 * choose the two action names and the request subclass. execute stamps the signed-in user onto the
 * request and sends it. On success it maps each returned BuddyRequestInfo to a BuddyRequestUIData
 * for the list extra. A refused answer and an exception both go out on the failure action,
 * differing only in what getErrorMessage is given.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

import android.content.Intent;

import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A change to (or a load of) the signed-in user's received friend requests. The server answers
 * with the whole list, which the success action carries as PARAM_RECEIVED_REQUEST_LIST; the
 * failure action carries PARAM_ERROR_MSG.
 */
public abstract class BuddyRequestListTask extends BaseTask {

    public static class BuddyRequestInfo {
        public long userId;
        public String name;
        public String nickname;
        public String avatar;
        public String message;
        public int type;
        public int source;
    }

    public static class BuddyRequestsResponse extends BaseResponse {
        public List<BuddyRequestInfo> requests;
    }

    /**
     * Base of each friend-request call; all of them declare BuddyRequestsResponse as the reply
     * type, which is what lets execute cast the reply.
     */
    public abstract static class BuddyRequestsRequest extends BaseRequest {
        public long userId;
        /** The sender the change is about, 0 for all. */
        public long requesterId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BuddyRequestsResponse.class;
        }
    }

    private final String successAction;
    private final String failedAction;
    private final BuddyRequestsRequest request;

    protected BuddyRequestListTask(String successAction, String failedAction, BuddyRequestsRequest request) {
        this.successAction = successAction;
        this.failedAction = failedAction;
        this.request = request;
    }

    @Override
    protected void execute() {
        // Set here rather than by the subclasses, so the request carries the session's user at the
        // moment it is sent.
        request.userId = getSession().getUserId();
        BuddyRequestsResponse response = (BuddyRequestsResponse) send(request);
        if (!response.isSuccess()) {
            broadcast(new Intent(failedAction).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, response)));
            return;
        }
        ArrayList<BuddyRequestUIData> list = new ArrayList<>();
        // A missing list is treated as empty, so success still broadcasts a list, just one with no
        // entries.
        if (response.requests != null) {
            for (BuddyRequestInfo info : response.requests) {
                BuddyRequestUIData data = new BuddyRequestUIData();
                data.userId = info.userId;
                data.name = info.name;
                data.nickname = info.nickname;
                // The avatar string is turned into a Uri here so the adapter can hand avatarUri
                // straight to AvatarUriHelper.displayAvatar.
                data.avatarUri = AvatarUriHelper.toUri(info.avatar);
                data.message = info.message;
                data.type = info.type;
                data.source = info.source;
                list.add(data);
            }
        }
        broadcast(new Intent(successAction).putParcelableArrayListExtra("PARAM_RECEIVED_REQUEST_LIST", list));
    }

    /**
     * Reports an exception on the failure action, with the message built from the exception and no
     * response.
     */
    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(failedAction).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
    }
}
