package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Deletes the NewsFeed row with the given postId.
 */
public final class NewsFeedDeleteByPostIdQuery extends androidx.room.SharedSQLiteStatement {
    public NewsFeedDeleteByPostIdQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NewsFeed where postId=?";
    }
}
