/*
 * Supplies SQL that sets likeReactionId from placeholder 1 and adds one to likeReactionCount for
 * the UserWallFeed row matching postId at placeholder 2.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UserWallLikeUpdate extends androidx.room.SharedSQLiteStatement {
    public UserWallLikeUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserWallFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
    }
}
