/*
 * Gives Room a reusable UPDATE on ReportedPostsFeed: the row matching the one bound postId gets
 * likeReactionId set to null and likeReactionCount lowered by one.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class DecrementReportedLikeCountQuery extends SharedSQLiteStatement {
    public DecrementReportedLikeCountQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE ReportedPostsFeed SET likeReactionId=null, likeReactionCount=likeReactionCount-1 where postId=?";
        return _query;
    }
}
