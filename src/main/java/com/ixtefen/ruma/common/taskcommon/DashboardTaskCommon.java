/*
 * Static helpers around the local card table; each one fetches the GarveroCardDao from the given
 * DbHelper. syncArisans reconciles that table with a server version list. It requests only the
 * cards that are missing locally or older than the server's version, saves the cards returned,
 * then keeps just the ids the server listed. Lookup and save errors are logged and swallowed,
 * while an unsuccessful server response aborts the sync with DashboardSyncException.
 */
package com.ixtefen.ruma.common.taskcommon;

import com.logging.core.Logger;
import com.ixtefen.ruma.framework.db.DbHelper;
import com.ixtefen.ruma.framework.network.NetworkClient;
import com.ixtefen.ruma.model.GarveroCardTable;
import com.ixtefen.ruma.model.dao.GarveroCardDao;
import com.ixtefen.ruma.protocol.garvero.GarveroCardRequest;
import com.ixtefen.ruma.protocol.garvero.GarveroCardResponse;
import com.ixtefen.ruma.protocol.data.GarveroCardInfo;
import com.ixtefen.ruma.protocol.data.GarveroVersion;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DashboardTaskCommon {

    /**
     * Carries the server's result code from a failed card request so callers can read it through
     * getResultCode.
     */
    public static class DashboardSyncException extends Exception {

        int resultCode;

        public DashboardSyncException(int resultCode) {
            super("Dashboard sync failure, resultCode:" + resultCode);
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    /**
     * Returns null both when the id is absent and when the query throws SQLException.
     */
    public static GarveroCardTable findGarveroById(DbHelper helper, long garveroId) {
        GarveroCardDao dao = (GarveroCardDao) helper.getDao(GarveroCardTable.class);

        GarveroCardTable result = null;
        try {
            result = dao.findById(garveroId);
        } catch (SQLException e) {
            Logger.logException(e);
        }
        return result;
    }

    public static void syncArisans(DbHelper helper, NetworkClient client, List<GarveroVersion> versions)
            throws DashboardSyncException {

        GarveroCardDao dao = (GarveroCardDao) helper.getDao(GarveroCardTable.class);
        List<Long> garveroIds = new ArrayList<>();
        List<Long> garveroIdsFromServer = new ArrayList<>();

        // Example: the server lists A at version 3 and B at version 5, and the local table has A
        // at 3 and B at 4. Only B is requested, and both A and B are kept.
        for (GarveroVersion av : versions) {
            GarveroCardTable localGarvero = null;
            try {
                localGarvero = dao.findById(av.garveroId);
                // fetch from server when missing locally or older than the server version
                if (localGarvero == null || localGarvero.localVersion < av.version) {
                    garveroIds.add(av.garveroId);
                }
            } catch (SQLException e) {
                // A failed lookup means the card is not requested, but its id is still added to
                // the retained list below.
                Logger.logException(e);
            }
            garveroIdsFromServer.add(av.garveroId);
        }

        if (garveroIds.size() > 0) {
            GarveroCardRequest request = new GarveroCardRequest(garveroIds);
            GarveroCardResponse response = (GarveroCardResponse) client.send(request);

            // Throwing here skips both the save and the retainOnly pruning, so the local table
            // stays unchanged.
            if (!response.isSuccess()) {
                throw new DashboardSyncException(response.result);
            }

            List<GarveroCardTable> arisansToSave = new ArrayList<>();
            // Null entries in the response are skipped.
            for (GarveroCardInfo info : response.infos) if (info != null) {
                arisansToSave.add(new GarveroCardTable().fromCardInfo(info));
            }

            if (arisansToSave.size() > 0) {
                try {
                    dao.saveAll(arisansToSave);
                } catch (Exception e) {
                    // A save failure is only logged; pruning to the server's ids still runs
                    // afterwards.
                    Logger.logException(e);
                }
            }
        }

        // keep only the arisans reported by the server
        dao.retainOnly(garveroIdsFromServer);
    }

    /**
     * Returns whatever dao.save returns, or 0 when it throws SQLException.
     */
    public static int saveGarvero(DbHelper helper, GarveroCardTable garvero) {
        GarveroCardDao dao = (GarveroCardDao) helper.getDao(GarveroCardTable.class);
        try {
            return dao.save(garvero);
        } catch (SQLException e) {
            Logger.logException(e);
        }
        return 0;
    }

    public static void deleteAllArisans(DbHelper helper) {
        GarveroCardDao dao = (GarveroCardDao) helper.getDao(GarveroCardTable.class);
        dao.deleteAll();
    }

    public static List<GarveroCardTable> getAllArisans(DbHelper helper) {
        GarveroCardDao dao = (GarveroCardDao) helper.getDao(GarveroCardTable.class);
        return dao.getAll(true);
    }
}
