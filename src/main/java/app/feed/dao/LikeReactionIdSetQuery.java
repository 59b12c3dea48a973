/*
 * Defines a shared Room UPDATE that replaces only likeReactionId on CommunityTimelineFeed rows
 * matching postId and leaves likeReactionCount as it is.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class LikeReactionIdSetQuery extends androidx.room.SharedSQLiteStatement {
    public LikeReactionIdSetQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityTimelineFeed SET likeReactionId=? where postId=?";
    }
}
