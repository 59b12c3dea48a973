/*
 * Implements CommunityProfileDao on a Room database: insertAll writes through
 * CommunityProfileInsertAdapter inside one transaction, and deleteAll runs the shared DELETE
 * statement through CoroutinesRoom. The two readers run the same ordered SELECT and map each
 * cursor row to a CommunityProfile. fetchProfiles does this inside a Callable handed to
 * CoroutinesRoom, and getCachedProfiles does it on the calling thread. The columns are read back
 * from Id to communityType, the same order CommunityProfileInsertAdapter binds them, so a schema
 * change must update both readers and the adapter. The constructor creates the database reference
 * and the two statement helpers, and every call shares them.
 */
package app.community.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.community.CommunityProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommunityProfileDaoImpl implements CommunityProfileDao {
    /**
     * Hands out the DELETE statement for deleteAll. Each acquire must be paired with a release,
     * which deleteAll does in its finally block.
     */
    public final DeleteAllProfilesStatement deleteAdapter;
    /**
     * The MSADb passed to the constructor, held under its RoomDatabase type. Transactions, queries
     * and CoroutinesRoom calls all run against it.
     */
    public final RoomDatabase database;
    /**
     * Binds and executes the INSERT OR REPLACE statement once for each profile in insertAll.
     */
    public final CommunityProfileInsertAdapter insertionAdapter;

    public CommunityProfileDaoImpl(MSADb db) {
        this.database = db;
        this.insertionAdapter = new CommunityProfileInsertAdapter(db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAdapter = new DeleteAllProfilesStatement(db);
    }

    @Override
    public final void insertAll(List<CommunityProfile> list) {
        // endTransaction() sits in finally, so it runs whether the insert succeeds or throws. setTransactionSuccessful() is reached
        // only when insert(list) returns normally.
        this.database.assertNotSuspendingTransaction();
        // Putting the whole list in one transaction makes it all or nothing: if any element fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // inserted. An empty list opens and commits a transaction that writes nothing.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object fetchProfiles(Continuation<? super List<CommunityProfile>> continuation) {
        // The query has no bind arguments, so acquire is given 0. Rows sort by communityType
        // ascending and then by datetime(followingFrom) descending. When SQLite's datetime()
        // cannot parse followingFrom it yields NULL, which SQLite sorts lowest, so those rows come
        // last within their type. For example, types "b" and "a" come back with "a" first.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM CommunityProfile order by communityType asc ,datetime(followingFrom) desc", 0);
        // Passing false means the read is not wrapped in a transaction. The CancellationSignal
        // lets Room cancel the running query if the calling coroutine is cancelled. The list is
        // delivered to the caller through the continuation.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() throws Exception {
                ArrayList arrayList;
                // The final false tells DBUtil.query not to copy the cursor into memory, so the
                // cursor stays open until the finally block closes it.
                Cursor query = androidx.room.util.DBUtil.query(CommunityProfileDaoImpl.this.database, roomSQLiteQuery, false);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing from the result, so a renamed column fails here before any row is
                    // read.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "Id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "profilePhoto");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "coverPhoto");
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "adminId");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "visibility");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "count");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "followingFrom");
                    int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "communityType");
                    // The list is sized to the row count up front. With no rows the loop never
                    // runs, and an empty list is returned rather than null.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each column is checked with isNull first, so a SQL NULL reaches
                        // CommunityProfile as a Java null.
                        String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        // count is the only column read as a number. The getInt value is boxed to
                        // Integer so that a NULL can still be carried as null.
                        Integer num = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                        String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        String string10 = null;
                        if (!query.isNull(columnIndexOrThrow11)) {
                            string10 = query.getString(columnIndexOrThrow11);
                        }
                        // Arguments are passed by position in the SELECT's column order, from Id
                        // to communityType. Swapping two String columns would still compile but
                        // would put values in the wrong fields.
                        arrayList.add(new CommunityProfile(string, string2, string3, string4, string5, string6, string7, string8, num, string9, string10));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor and then releases the query, so both are
                    // freed even if mapping a row throws. release returns the RoomSQLiteQuery to
                    // Room's shared pool, so it must not be used afterwards.
                    query.close();
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public final ArrayList getCachedProfiles() {
        // Uses the same SQL and ordering as fetchProfiles, and the mapping below mirrors it row
        // for row, so the two readers must be changed together.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM CommunityProfile order by communityType asc ,datetime(followingFrom) desc", 0);
        // Room's check rejects a blocking call made from a coroutine context that belongs to a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = androidx.room.util.DBUtil.query(this.database, roomSQLiteQuery, false);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "Id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "profilePhoto");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "coverPhoto");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "adminId");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "visibility");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "followingFrom");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "communityType");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String string5 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string6 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string7 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                Integer num = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                String string9 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                arrayList.add(new CommunityProfile(string, string2, string3, string4, string5, string6, string7, string8, num, string9, query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11)));
            }
            return arrayList;
        } finally {
            query.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the Callable on Room's transaction executor
        // instead of its query executor.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                // The acquired statement is handed back through deleteAdapter.release in finally, after
                // endTransaction(), whether the delete succeeds or not.
                SupportSQLiteStatement acquire = CommunityProfileDaoImpl.this.deleteAdapter.acquire();
                CommunityProfileDaoImpl.this.database.beginTransaction();
                try {
                    // Removes every CommunityProfile row. An already empty table is not an error;
                    // the delete simply affects zero rows.
                    acquire.executeUpdateDelete();
                    CommunityProfileDaoImpl.this.database.setTransactionSuccessful();
                    // Unit is returned only after setTransactionSuccessful() has run following a successful delete.
                    return Unit.INSTANCE;
                } finally {
                    CommunityProfileDaoImpl.this.database.endTransaction();
                    CommunityProfileDaoImpl.this.deleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }
}
