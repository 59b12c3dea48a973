/*
 * Gives Room a reusable DELETE that removes every CommunityTimelineFeed row with the bound
 * actorId; FeedDaoImpl.deleteByActorId acquires, binds and runs it.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class DeleteTimelineByActorQuery extends SharedSQLiteStatement {
    public DeleteTimelineByActorQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM CommunityTimelineFeed where actorId=?";
        return _query;
    }
}
