/*
 * Deletes ReportedPostsFeed rows whose time falls before the day ten days back but keeps the 500
 * newest by time, so 700 rows that are all old lose 200.
 */
package app.feed.dao;

import androidx.room.SharedSQLiteStatement;

import id.belvotra.social.database.MSADb;

public final class ReportedPostsPruneQuery extends SharedSQLiteStatement {
    public ReportedPostsPruneQuery(
    MSADb __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM ReportedPostsFeed where datetime(time) < date('now','-10 day') and id NOT IN (SELECT id from ReportedPostsFeed ORDER BY datetime(time) DESC LIMIT 500)";
        return _query;
    }
}
