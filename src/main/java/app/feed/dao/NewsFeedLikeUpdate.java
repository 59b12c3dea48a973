/*
 * Holds the shared UPDATE that updateLikeReaction binds, setting a NewsFeed row's likeReactionId
 * and adding one to its likeReactionCount.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class NewsFeedLikeUpdate extends androidx.room.SharedSQLiteStatement {
    public NewsFeedLikeUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        // Placeholder 1 takes likeReactionId and placeholder 2 the postId; when no row matches,
        // nothing changes.
        return "UPDATE NewsFeed SET likeReactionId=?, likeReactionCount=likeReactionCount+1 where postId=?";
    }
}
