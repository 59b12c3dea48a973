package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Clears likeReactionId and subtracts one from likeReactionCount of one UserWallFeed row.
 */
public final class UserWallFeedUnlikeQuery extends androidx.room.SharedSQLiteStatement {
    public UserWallFeedUnlikeQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserWallFeed SET likeReactionId=null, likeReactionCount=likeReactionCount-1 where postId=?";
    }
}
