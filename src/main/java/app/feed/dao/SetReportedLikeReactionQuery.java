package app.feed.dao;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class SetReportedLikeReactionQuery extends s_2 {
    public SetReportedLikeReactionQuery(
    MSADb __db) {
        super(__db);
    }

    /**
     * Changes only likeReactionId. likeReactionCount stays as it is, unlike the increment and
     * decrement queries.
     */
    @Override
    public final String b() {
        final String _query = "UPDATE ReportedPostsFeed SET likeReactionId=? where postId=?";
        return _query;
    }
}
