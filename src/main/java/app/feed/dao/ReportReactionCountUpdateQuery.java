/*
 * Defines a shared Room UPDATE on ReportedPostsFeed that stores reportReactionId and adds one to
 * reportReactionCount for rows whose postId matches the second argument.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class ReportReactionCountUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public ReportReactionCountUpdateQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ReportedPostsFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
    }
}
