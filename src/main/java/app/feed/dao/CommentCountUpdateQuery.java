/*
 * Defines a shared Room UPDATE that, for CommunityTimelineFeed rows matching postId, stores new
 * latestComments text and adds one to commentReactionCount.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class CommentCountUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public CommentCountUpdateQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityTimelineFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
    }
}
