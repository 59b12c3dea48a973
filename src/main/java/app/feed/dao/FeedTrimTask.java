package app.feed.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The work of FeedDaoImpl.deleteOldFeeds: runs the DAO's TimelineFeedPruneQuery in one
 * transaction, with endTransaction() and the statement release in finally.
 */
public final class FeedTrimTask implements Callable<Unit> {
    public final FeedDaoImpl dao;

    public FeedTrimTask(FeedDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement stmt = this.dao.pruneTimelineQuery.acquire();
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.pruneTimelineQuery.release(stmt);
        }
    }
}
