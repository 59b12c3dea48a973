/*
 * Inserts one BriteRia row inside a Room transaction and hands the SQL binding to a
 * BriteRiaInsertAdapter built on the same database. In insert, the calls run in this order: begin,
 * insert, mark successful, end.
 */
package briteria;

import androidx.room.RoomDatabase;

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia;
import id.belvotra.social.database.MSADb;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BriteRiaDaoImpl implements BriteRiaDao {

    @Override
    public final void insert(BriteRia briteRia) {
        // Room guard that rejects this blocking call while a suspending transaction is active.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // endTransaction runs in finally even if insert or setTransactionSuccessful throws. setTransactionSuccessful is reached only after insert returns normally.
        try {
            this.insertAdapter.insert(briteRia);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final RoomDatabase database;
    public final BriteRiaInsertAdapter insertAdapter;

    public BriteRiaDaoImpl(MSADb msaDb) {
        this.database = msaDb;
        // The adapter is built on the same msaDb, so its statement runs inside the transaction
        // that insert opens.
        this.insertAdapter = new BriteRiaInsertAdapter(msaDb);
        new AtomicBoolean(false);
    }
}
