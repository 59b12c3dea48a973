/*
 * Supplies SQL that sets only likeReactionId, from placeholder 1, on the UserWallFeed row matching
 * postId at placeholder 2, leaving likeReactionCount unchanged.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class UserWallLikeIdUpdate extends androidx.room.SharedSQLiteStatement {
    public UserWallLikeIdUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserWallFeed SET likeReactionId=? where postId=?";
    }
}
