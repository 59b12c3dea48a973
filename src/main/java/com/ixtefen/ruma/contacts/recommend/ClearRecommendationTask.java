package com.ixtefen.ruma.contacts.recommend;

/**
 * Removes one user's recommendation, or all: ACTION_CLEAR_COMPLETE with the remaining list
 * (PARAM_DATA).
 */
public class ClearRecommendationTask extends RecommendationListTask {

    public static class ClearRecommendationsRequest extends RecommendationsRequest {
        /** The recommended user to remove, 0 for all. */
        public long targetId;
    }

    public static class Builder {
        private final ClearRecommendationsRequest request = new ClearRecommendationsRequest();

        public Builder all() {
            request.targetId = 0;
            return this;
        }

        public Builder forUser(long userId) {
            request.targetId = userId;
            return this;
        }

        public ClearRecommendationTask build() {
            return new ClearRecommendationTask(request);
        }
    }

    ClearRecommendationTask(ClearRecommendationsRequest request) {
        super("ClearRecommendationTask.ACTION_CLEAR_COMPLETE", "PARAM_DATA", request);
    }
}
