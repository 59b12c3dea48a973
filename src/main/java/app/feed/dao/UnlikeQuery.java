/*
 * Defines a shared Room UPDATE that sets likeReactionId to null and subtracts one from
 * likeReactionCount for CommunityTimelineFeed rows matching postId.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UnlikeQuery extends androidx.room.SharedSQLiteStatement {
    public UnlikeQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityTimelineFeed SET likeReactionId=null, likeReactionCount=likeReactionCount-1 where postId=?";
    }
}
