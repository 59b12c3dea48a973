package app.feed.dao;

import id.belvotra.social.database.MSADb;

/**
 * Records the report reaction and adds one to reportReactionCount on every ReportedPostsFeed row
 * with the given postId.
 */
public final class ReportReactionCountUpdateQuery extends g1.s_2 {
    public ReportReactionCountUpdateQuery(MSADb database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE ReportedPostsFeed SET reportReactionId=?, reportReactionCount=reportReactionCount+1 where postId=?";
    }
}
