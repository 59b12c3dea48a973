package com.ixtefen.ruma.feed.post.task;

import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.List;

/**
 * Posts to a group's feed and tells every listening screen: BasePostFeedTask.POST_GROUP_SUCCESS
 * with the group and the new post's id (PARAM_GROUP_ID, PARAM_FEED_ID), or POST_GROUP_FAILED
 * with the group and the error (PARAM_ERROR_MSG).
 */
public abstract class BasePostFeedTask extends BaseTask {

    public static final String POST_GROUP_SUCCESS = "BasePostFeedTask.POST_GROUP_SUCCESS";
    public static final String POST_GROUP_FAILED = "BasePostFeedTask.POST_GROUP_FAILED";

    public static class PostGroupFeedRequest extends BaseRequest {
        public long groupId;
        public int feedType;
        public String content;
        /** The images, base64-encoded JPEG or PNG bytes as read from their files. */
        public List<String> images;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return PostGroupFeedResponse.class;
        }
    }

    public static class PostGroupFeedResponse extends BaseResponse {
        public long feedId;
    }

    protected final PostGroupFeedRequest request = new PostGroupFeedRequest();

    protected BasePostFeedTask(long groupId, int feedType, String content) {
        request.groupId = groupId;
        request.feedType = feedType;
        request.content = content;
    }

    /** Fills in what the post carries besides its text, before it is sent. */
    protected void prepare() throws Exception {
    }

    @Override
    protected void execute() throws Exception {
        prepare();
        PostGroupFeedResponse response = (PostGroupFeedResponse) send(request);
        if (response.isSuccess()) {
            send(new BroadcastEvent(POST_GROUP_SUCCESS).put("PARAM_GROUP_ID", request.groupId)
                    .put("PARAM_FEED_ID", response.feedId));
        } else {
            sendFailure(getErrorMessage(null, response));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        sendFailure(getErrorMessage(e, null));
    }

    private void sendFailure(String message) {
        send(new BroadcastEvent(POST_GROUP_FAILED).put("PARAM_GROUP_ID", request.groupId)
                .put(PARAM_ERROR_MSG, message));
    }

    private void send(BroadcastEvent event) {
        BroadcastManager.getInstance(getContext()).send(event);
    }
}
