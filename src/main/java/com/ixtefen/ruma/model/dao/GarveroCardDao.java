package com.ixtefen.ruma.model.dao;

import com.logging.core.Logger;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The garvero cards of the local database. Reads and writes the callers guard throw
 * SQLException; retainOnly, deleteAll and getAll log a failure instead.
 */
public class GarveroCardDao extends BaseDaoImpl<GarveroCardTable, Long> {

    public GarveroCardDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, GarveroCardTable.class);
    }

    public GarveroCardTable findById(long garveroId) throws SQLException {
        return queryForId(garveroId);
    }

    /** Inserts or replaces the row; returns the number of rows changed. */
    public int save(GarveroCardTable garvero) throws SQLException {
        return createOrUpdate(garvero).getNumLinesChanged();
    }

    public void saveAll(final List<GarveroCardTable> garveros) throws Exception {
        callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (GarveroCardTable garvero : garveros) {
                    createOrUpdate(garvero);
                }
                return null;
            }
        });
    }

    /** Deletes every row whose id is not in the list (all rows for an empty list). */
    public void retainOnly(List<Long> garveroIds) {
        try {
            DeleteBuilder<GarveroCardTable, Long> builder = deleteBuilder();
            if (!garveroIds.isEmpty()) {
                builder.where().notIn("garvero_id", new ArrayList<Object>(garveroIds));
            }
            builder.delete();
        } catch (SQLException e) {
            Logger.logException(e);
        }
    }

    public void deleteAll() {
        retainOnly(new ArrayList<Long>());
    }

    /** Every card, the most recently updated first when newestFirst, else oldest first. */
    public List<GarveroCardTable> getAll(boolean newestFirst) {
        try {
            return queryBuilder().orderBy("last_update", !newestFirst).query();
        } catch (SQLException e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }
}
