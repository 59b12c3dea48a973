/*
 * Gives Room a reusable UPDATE that sets likeReactionId on the ReportedPostsFeed row whose postId
 * matches and leaves likeReactionCount unchanged; arguments are likeReactionId, then postId.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class SetReportedLikeReactionQuery extends SharedSQLiteStatement {
    public SetReportedLikeReactionQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "UPDATE ReportedPostsFeed SET likeReactionId=? where postId=?";
        return _query;
    }
}
