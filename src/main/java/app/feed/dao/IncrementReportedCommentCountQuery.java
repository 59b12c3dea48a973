package app.feed.dao;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class IncrementReportedCommentCountQuery extends s_2 {
    public IncrementReportedCommentCountQuery(
    MSADb __db) {
        super(__db);
    }

    /**
     * Replaces latestComments wholesale and adds exactly one per call. An unknown postId changes
     * no row.
     */
    @Override
    public final String b() {
        final String _query = "UPDATE ReportedPostsFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
        return _query;
    }
}
