/*
 * Supplies the shared SQL for one CommunityNewsFeed update. Placeholder 1 replaces latestComments,
 * placeholder 2 picks the row by postId, and commentReactionCount rises by one per execution.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class CommunityCommentUpdate extends androidx.room.SharedSQLiteStatement {
    public CommunityCommentUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityNewsFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
    }
}
