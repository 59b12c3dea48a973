package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Deletes every CommunityNewsFeed row posted by the given actorId.
 */
public final class CommunityNewsFeedDeleteByActorIdQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityNewsFeedDeleteByActorIdQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CommunityNewsFeed where actorId=?";
    }
}
