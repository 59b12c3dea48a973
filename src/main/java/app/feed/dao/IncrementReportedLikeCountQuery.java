/*
 * Gives Room a reusable UPDATE on ReportedPostsFeed: the first argument becomes likeReactionId,
 * and likeReactionCount rises by one where postId equals the second argument.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class IncrementReportedLikeCountQuery extends SharedSQLiteStatement {
    public IncrementReportedLikeCountQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE ReportedPostsFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
        return _query;
    }
}
