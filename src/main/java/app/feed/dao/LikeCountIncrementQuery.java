/*
 * Defines a shared Room UPDATE that sets likeReactionId and adds one to likeReactionCount on
 * CommunityTimelineFeed rows whose postId matches the second argument.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class LikeCountIncrementQuery extends androidx.room.SharedSQLiteStatement {
    public LikeCountIncrementQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityTimelineFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
    }
}
