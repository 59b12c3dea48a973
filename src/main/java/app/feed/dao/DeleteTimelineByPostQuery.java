/*
 * Gives Room a reusable DELETE that removes every CommunityTimelineFeed row with the bound postId;
 * FeedDaoImpl.deleteByPostId acquires, binds and runs it.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class DeleteTimelineByPostQuery extends SharedSQLiteStatement {
    public DeleteTimelineByPostQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM CommunityTimelineFeed where postId=?";
        return _query;
    }
}
