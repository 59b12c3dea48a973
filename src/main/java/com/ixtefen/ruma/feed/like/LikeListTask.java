package com.ixtefen.ruma.feed.like;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Loads one page of a post's likes from the cursor: LoadLikesTask.SUCCESS with the page
 * (PARAM_DATA), or LoadLikesTask.FAILED with the error (PARAM_ERROR_MSG); both carry the group
 * and post ids (PARAM_GROUP_ID, PARAM_FEED_ID).
 */
public class LikeListTask extends BaseTask {

    public static class LoadLikesRequest extends BaseRequest {
        public boolean group;
        public long groupId;
        public long feedId;
        public long cursor;
        public int feedType;
        public List<Integer> likeTypes;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return LikeListResult.class;
        }
    }

    /** A page of likes, the cursor of the next page and whether there is one. */
    public static class LikeListResult extends BaseResponse implements Serializable {
        public List<LikeItem> likes;
        public long cursor;
        public boolean hasMore;
    }

    private final LoadLikesRequest request = new LoadLikesRequest();

    public LikeListTask(boolean isGroupSession, long groupId, long feedId, long cursor, int feedType, List<Integer> likeTypes) {
        request.group = isGroupSession;
        request.groupId = groupId;
        request.feedId = feedId;
        request.cursor = cursor;
        request.feedType = feedType;
        request.likeTypes = likeTypes;
    }

    @Override
    protected void execute() {
        LikeListResult result = (LikeListResult) send(request);
        if (result.isSuccess()) {
            broadcast(ids(new Intent("LoadLikesTask.SUCCESS")).putExtra("PARAM_DATA", result));
        } else {
            broadcast(ids(new Intent("LoadLikesTask.FAILED")).putExtra(PARAM_ERROR_MSG, getErrorMessage(null, result)));
        }
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(ids(new Intent("LoadLikesTask.FAILED")).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, null)));
    }

    private Intent ids(Intent intent) {
        return intent.putExtra("PARAM_GROUP_ID", request.groupId).putExtra("PARAM_FEED_ID", request.feedId);
    }
}
