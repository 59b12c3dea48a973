package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Sets likeReactionId of one CommunityNewsFeed row, leaving likeReactionCount as it is.
 */
public final class CommunityFeedUnlikeQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityFeedUnlikeQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityNewsFeed SET likeReactionId=? where postId=?";
    }
}
