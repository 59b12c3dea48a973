package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Replaces latestComments and adds one to commentReactionCount of one UserWallFeed row.
 */
public final class UserWallCommentIncrementQuery extends androidx.room.SharedSQLiteStatement {
    public UserWallCommentIncrementQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserWallFeed SET latestComments=?, commentReactionCount=commentReactionCount+1 where postId=?";
    }
}
