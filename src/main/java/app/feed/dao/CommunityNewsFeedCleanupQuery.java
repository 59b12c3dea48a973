/*
 * A Room shared statement: createQuery's SQL is compiled once and reused through acquire and
 * release.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Empties the CommunityNewsFeed table.
 */
public final class CommunityNewsFeedCleanupQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityNewsFeedCleanupQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // No WHERE clause and no bound arguments, so every row goes.
        return "DELETE FROM CommunityNewsFeed";
    }
}
