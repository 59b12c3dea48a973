/*
 * Saves and loads LeaderProfileEntity rows in the BriteRia table. Writes go through insertAdapter
 * inside a transaction. saveProfile blocks on the caller's thread, while insertProfile suspends a
 * coroutine through CoroutinesRoom.execute. getProfiles binds the id to a pooled query and runs it
 * through CoroutinesRoom with a CancellationSignal. It then turns each cursor row into an entity,
 * finding columns by name, and frees the cursor and statement in finally whether mapping ends or
 * fails.
 */
package app.contacts.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.entity.LeaderProfileEntity;

import id.belvotra.localstorage.MsaDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for BriteRia rows. Both write paths use the one insert adapter bound to the same
 * database the reads go through.
 */
public final class BriteRiaDaoImpl implements BriteRiaDao {
    public final RoomDatabase db;
    /**
     * Built in the constructor on the same MsaDb as db, so its inserts join the transactions begun
     * on db.
     */
    public final BriteRiaInsertAdapter insertAdapter;

    public BriteRiaDaoImpl(MsaDb __db) {
        this.db = __db;
        this.insertAdapter = new BriteRiaInsertAdapter(__db);
        new AtomicBoolean(false);
    }

    @Override // app.contacts.data.BriteRiaDao
    public void saveProfile(final LeaderProfileEntity profile) {
        // Room throws here if this thread is running a suspending transaction, so this blocking
        // write cannot nest inside a coroutine transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the row back.
            this.insertAdapter.insert(profile);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override // app.contacts.data.BriteRiaDao
    public Object insertProfile(final LeaderProfileEntity profile, Continuation<? super Unit> $completion) {
        // The true flag runs the callable on Room's transaction dispatcher. The method returns
        // either the Unit result or the coroutine suspension marker, hence the Object return type.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                BriteRiaDaoImpl.this.db.beginTransaction();
                try {
                    BriteRiaDaoImpl.this.insertAdapter.insert(profile);
                    BriteRiaDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BriteRiaDaoImpl.this.db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // app.contacts.data.BriteRiaDao
    public Object getProfiles(String id, Continuation<? super List<LeaderProfileEntity>> $completion) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BriteRia where id=?", 1);
        // A null id binds SQL NULL, and since id=NULL is never true in SQL, the query then returns
        // an empty list.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Not run in a transaction; the CancellationSignal lets cancelling the coroutine abort the
        // running query.
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<LeaderProfileEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LeaderProfileEntity> call() {
                Cursor _cursor = androidx.room.util.DBUtil.query(BriteRiaDaoImpl.this.db, _statement, false);
                try {
                    // Columns are found by name, so the order that SELECT * yields does not
                    // matter, but a missing column throws before any row is read.
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfProfileImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageURL");
                    int _cursorIndexOfBadgeImageURL = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "badgeImageURL");
                    // Sized to the row count; with no matching rows the result is an empty list,
                    // never null.
                    List<LeaderProfileEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpBadgeImageURL = null;
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpProfileImageURL = _cursor.isNull(_cursorIndexOfProfileImageURL) ? null : _cursor.getString(_cursorIndexOfProfileImageURL);
                        if (!_cursor.isNull(_cursorIndexOfBadgeImageURL)) {
                            _tmpBadgeImageURL = _cursor.getString(_cursorIndexOfBadgeImageURL);
                        }
                        LeaderProfileEntity _item = new LeaderProfileEntity(_tmpId, _tmpName, _tmpTitle, _tmpProfileImageURL, _tmpBadgeImageURL);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Release hands the statement back to Room's pool, so it must not be touched
                    // after this callable returns.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
