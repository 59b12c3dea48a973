/*
 * Supplies the shared SQL that sets likeReactionId from placeholder 1 and adds one to
 * likeReactionCount for the CommunityNewsFeed row whose postId matches placeholder 2.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class CommunityLikeUpdate extends androidx.room.SharedSQLiteStatement {
    public CommunityLikeUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityNewsFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
    }
}
