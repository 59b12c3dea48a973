/*
 * Fetches the recommendations through the shared recommendation task, which broadcasts the load
 * action carrying the list under PARAM_RESULT when the server accepts.
 */
package com.ixtefen.ruma.contacts.recommend;

/**
 * Loads the friend recommendations: ACTION_LOAD_COMPLETE with PARAM_RESULT.
 */
public class LoadRecommendedFriendsTask extends RecommendationListTask {

    public static class LoadRecommendationsRequest extends RecommendationsRequest {
    }

    public LoadRecommendedFriendsTask() {
        super("LoadRecommendedFriendsTask.ACTION_LOAD_COMPLETE", "PARAM_RESULT", new LoadRecommendationsRequest());
    }
}
