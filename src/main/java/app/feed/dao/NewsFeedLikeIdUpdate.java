package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Sets likeReactionId of one NewsFeed row, leaving likeReactionCount as it is.
 */
public final class NewsFeedLikeIdUpdate extends androidx.room.SharedSQLiteStatement {
    public NewsFeedLikeIdUpdate(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE NewsFeed SET likeReactionId=? where postId=?";
    }
}
