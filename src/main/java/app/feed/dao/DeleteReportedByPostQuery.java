/*
 * Gives Room a reusable DELETE that removes every ReportedPostsFeed row whose postId equals the
 * one bound argument; a NULL argument matches no row.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class DeleteReportedByPostQuery extends SharedSQLiteStatement {
    public DeleteReportedByPostQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM ReportedPostsFeed where postId=?";
        return _query;
    }
}
