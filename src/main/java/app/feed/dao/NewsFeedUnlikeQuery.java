package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Clears likeReactionId and subtracts one from likeReactionCount of one NewsFeed row.
 */
public final class NewsFeedUnlikeQuery extends androidx.room.SharedSQLiteStatement {
    public NewsFeedUnlikeQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE NewsFeed SET likeReactionId=null, likeReactionCount=likeReactionCount-1 where postId=?";
    }
}
