/*
 * Gives Room a reusable UPDATE that stores the first bound value in latestComments and adds one to
 * commentReactionCount on the ReportedPostsFeed row matching the second, postId.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class IncrementReportedCommentCountQuery extends SharedSQLiteStatement {
    public IncrementReportedCommentCountQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE ReportedPostsFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
        return _query;
    }
}
