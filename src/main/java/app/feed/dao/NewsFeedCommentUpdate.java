/*
 * Reusable Room statement: sets latestComments of the NewsFeed row matching postId and adds one to
 * its commentReactionCount.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class NewsFeedCommentUpdate extends androidx.room.SharedSQLiteStatement {
    public NewsFeedCommentUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE NewsFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
    }
}
