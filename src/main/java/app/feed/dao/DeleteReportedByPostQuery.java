package app.feed.dao;

import background.s_2;

import id.belvotra.social.database.MSADb;

public final class DeleteReportedByPostQuery extends s_2 {
    public DeleteReportedByPostQuery(
    MSADb __db) {
        super(__db);
    }

    /**
     * Deletes every reported-feed row with this postId, not only one.
     */
    @Override
    public final String b() {
        final String _query = "DELETE FROM ReportedPostsFeed where postId=?";
        return _query;
    }
}
