/*
 * A Room shared statement whose SQL is compiled once and reused through acquire and release.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Deletes the CommunityNewsFeed row with the given postId.
 */
public final class CommunityNewsFeedDeleteByPostIdQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityNewsFeedDeleteByPostIdQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The single ? is bound to postId. An unmatched id deletes nothing.
        return "DELETE FROM CommunityNewsFeed where postId=?";
    }
}
