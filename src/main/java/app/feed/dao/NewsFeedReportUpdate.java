/*
 * Supplies the shared SQL that sets reportReactionId from placeholder 1 and adds one to
 * reportReactionCount for the NewsFeed row whose postId matches placeholder 2.
 */
package app.feed.dao;

import id.belvotra.social.database.MSADb;

public final class NewsFeedReportUpdate extends androidx.room.SharedSQLiteStatement {
    public NewsFeedReportUpdate(MSADb MSADb) {
        super(MSADb);
    }

    @Override
    public final String createQuery() {
        return "UPDATE NewsFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
    }
}
