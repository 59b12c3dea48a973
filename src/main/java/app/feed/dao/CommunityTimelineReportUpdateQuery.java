package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Sets reportReactionId and adds one to reportReactionCount of one CommunityTimelineFeed row.
 */
public final class CommunityTimelineReportUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public CommunityTimelineReportUpdateQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CommunityTimelineFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
    }
}
