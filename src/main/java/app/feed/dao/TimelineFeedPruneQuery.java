/*
 * Deletes CommunityTimelineFeed rows older than ten days except the newest N by time, with N bound
 * at index 1; N of 0 keeps none, and a negative N keeps all.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class TimelineFeedPruneQuery extends SharedSQLiteStatement {
    public TimelineFeedPruneQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM CommunityTimelineFeed where datetime(time) < date('now','-10 day')  and id NOT IN (SELECT id from CommunityTimelineFeed ORDER BY datetime(time) DESC LIMIT ?)";
        return _query;
    }
}
