package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Clears likeReactionId and subtracts one from likeReactionCount of one CommunityNewsFeed row.
 */
public final class CommunityFeedLikeUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityFeedLikeUpdateQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityNewsFeed SET likeReactionId=null, likeReactionCount=likeReactionCount-1 where postId=?";
    }
}
