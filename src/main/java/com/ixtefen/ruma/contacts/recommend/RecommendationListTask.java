/*
 * Runs one recommendation call and reports it on a single action. Subclasses choose the action
 * name, the extra key for the list and the request subclass. execute fills in the signed-in user,
 * sends the request and converts each RecommendationInfo into a RecommendedFriendInfo. Success and
 * failure share the action, so receivers tell them apart by whether the list extra is present.
 */
package com.ixtefen.ruma.contacts.recommend;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A load of, or a change to, the signed-in user's friend recommendations. The server answers with
 * the whole list, which the result action carries under the screen's key; without an answer the
 * action carries no list (the screen keeps what it shows).
 */
public abstract class RecommendationListTask extends BaseTask {

    public static class RecommendationInfo {
        public long userId;
        public String name;
        public String avatar;
        public int mutualFriendCount;
        public int requestSource;
        public String reason;
        public int score;
    }

    public static class RecommendationsResponse extends BaseResponse {
        public List<RecommendationInfo> recommendations;
    }

    /**
     * Every recommendation call declares RecommendationsResponse as its reply type, which execute
     * relies on when it casts.
     */
    public abstract static class RecommendationsRequest extends BaseRequest {
        public long userId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return RecommendationsResponse.class;
        }
    }

    private final String action;
    private final String listKey;
    private final RecommendationsRequest request;

    protected RecommendationListTask(String action, String listKey, RecommendationsRequest request) {
        this.action = action;
        this.listKey = listKey;
        this.request = request;
    }

    @Override
    protected void execute() {
        request.userId = getSession().getUserId();
        RecommendationsResponse response = (RecommendationsResponse) send(request);
        // Created before the success check so that a refused answer still goes out, only without
        // the list.
        Intent result = new Intent(action);
        if (response.isSuccess()) {
            ArrayList<RecommendedFriendInfo> list = new ArrayList<>();
            // A null list from the server becomes an empty one, which still marks the result as a
            // success.
            if (response.recommendations != null) {
                for (RecommendationInfo info : response.recommendations) {
                    list.add(new RecommendedFriendInfo(info.userId, info.name, info.avatar,
                            info.mutualFriendCount, info.requestSource, info.reason, info.score));
                }
            }
            result.putParcelableArrayListExtra(listKey, list);
        }
        broadcast(result);
    }

    /**
     * Sends the action by name without a list, so the receiver sees the same shape as a refused
     * answer.
     */
    @Override
    protected void onFailure(Exception e) {
        broadcast(action);
    }
}
