/*
 * A Room shared statement, compiled once and reused through acquire and release.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Empties the NewsFeed table.
 */
public final class NewsFeedCleanupQuery extends androidx.room.SharedSQLiteStatement {
    public NewsFeedCleanupQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Has no WHERE clause, so every row is removed.
        return "DELETE FROM NewsFeed";
    }
}
