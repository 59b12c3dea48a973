/*
 * Defines a shared Room statement that deletes every NewsFeed row whose actorId equals the single
 * bound argument.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class NewsFeedDeleteByActorQuery extends androidx.room.SharedSQLiteStatement {
    public NewsFeedDeleteByActorQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NewsFeed where actorId=?";
    }
}
