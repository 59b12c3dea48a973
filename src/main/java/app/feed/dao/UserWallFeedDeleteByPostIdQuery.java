package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Deletes the UserWallFeed row with the given postId.
 */
public final class UserWallFeedDeleteByPostIdQuery extends androidx.room.SharedSQLiteStatement {
    public UserWallFeedDeleteByPostIdQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM UserWallFeed where postId=?";
    }
}
