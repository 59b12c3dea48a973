/*
 * Room-backed MelleNexDao over the garvero_draft table. Each of the two deletes acquires a shared
 * precompiled statement, runs it in a transaction through CoroutinesRoom.execute and releases it.
 * getDrafts runs a fresh SELECT without a transaction and maps each row into an ArisanDraftEntity,
 * parsing created_at as an ISO offset date-time. All three return through CoroutinesRoom.execute,
 * so Kotlin callers use them as suspend functions.
 */
package app.contacts.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.datetime.DateTimeFormats;
import app.entity.ArisanDraftEntity;

import id.belvotra.localstorage.MsaDb;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MelleNexDaoImpl implements MelleNexDao {
  public final RoomDatabase database;
  
  public final DeleteAllDraftsQuery deleteAllDraftsQuery;
  
  public final DeleteDraftByIdQuery deleteDraftByIdQuery;
  
  public MelleNexDaoImpl(MsaDb database) {
    this.database = database;
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteDraftByIdQuery = new DeleteDraftByIdQuery(database);
    this.deleteAllDraftsQuery = new DeleteAllDraftsQuery(database);
  }
  
  @Override
  public Object clearDrafts(Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom.execute treat this delete as a transactional write.
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            // The statement is acquired before the transaction begins and released only after it
            // ends, in the finally block, so a failing delete still returns it to the shared pool.
            SupportSQLiteStatement _stmt = MelleNexDaoImpl.this.deleteAllDraftsQuery.acquire();
            MelleNexDaoImpl.this.database.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              MelleNexDaoImpl.this.database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              MelleNexDaoImpl.this.database.endTransaction();
              MelleNexDaoImpl.this.deleteAllDraftsQuery.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  @Override
  public Object deleteDraft(String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = MelleNexDaoImpl.this.deleteDraftByIdQuery.acquire();
            String str = id;
            // A null id is bound as NULL. Because the statement compares with id=?, NULL matches
            // no row and nothing is deleted.
            if (str == null) {
              _stmt.bindNull(1);
            } else {
              _stmt.bindString(1, str);
            } 
            MelleNexDaoImpl.this.database.beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              MelleNexDaoImpl.this.database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              MelleNexDaoImpl.this.database.endTransaction();
              MelleNexDaoImpl.this.deleteDraftByIdQuery.release(_stmt);
            } 
          }
        }, continuation);
  }
  
  @Override
  public Object getDrafts(Continuation<? super List<ArisanDraftEntity>> continuation) {
    // datetime(created_at) sorts by SQLite's parsed date-time rather than by raw text, newest
    // first. A created_at that SQLite cannot parse yields NULL and sorts after every dated row in
    // this descending order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM garvero_draft ORDER BY datetime(created_at) DESC", 0);
    CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs without a transaction, and the cancellation signal is handed to
    // CoroutinesRoom.execute alongside it.
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<ArisanDraftEntity>>() {
          @Override
          public List<ArisanDraftEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(MelleNexDaoImpl.this.database, _statement, false);
            try {
              // The columns are located by name before the loop, so a table lacking id,
              // data_string or created_at throws before any row is mapped.
              int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              int _cursorIndexOfDataString = CursorUtil.getColumnIndexOrThrow(_cursor, "data_string");
              int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
              ArrayList<ArisanDraftEntity> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                String str2;
                String _tmpId;
                String _tmpCreatedAt;
                OffsetDateTime offsetDateTime;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                } 
                if (_cursor.isNull(_cursorIndexOfDataString)) {
                  str2 = null;
                } else {
                  str2 = _cursor.getString(_cursorIndexOfDataString);
                } 
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                } 
                DateTimeFormatter formatter = DateTimeFormats.isoOffsetDateTime;
                if (_tmpCreatedAt == null) {
                  offsetDateTime = null;
                } else {
                  // created_at must be in ISO offset form. Text in another layout, or without an
                  // offset, makes parse throw, and that fails the whole getDrafts call. A NULL
                  // column gives a null date instead.
                  offsetDateTime = DateTimeFormats.isoOffsetDateTime.parse(_tmpCreatedAt, OffsetDateTime::from);
                } 
                // The constructor takes id, then the data string, then the parsed time.
                _result.add(new ArisanDraftEntity(_tmpId, str2, offsetDateTime));
              } 
              return _result;
            } finally {
              // The cursor and the pooled statement are released whether mapping succeeds or
              // throws.
              _cursor.close();
              _statement.release();
            } 
          }
        }, continuation);
  }
}
