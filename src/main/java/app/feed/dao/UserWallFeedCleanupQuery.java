/*
 * A reusable Room statement with no WHERE clause and no bound arguments, so each execution deletes
 * all UserWallFeed rows at once.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Empties the UserWallFeed table.
 */
public final class UserWallFeedCleanupQuery extends androidx.room.SharedSQLiteStatement {
    public UserWallFeedCleanupQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM UserWallFeed";
    }
}
