/*
 * Room-backed EventDao on the MsaDb database. Deletion reuses one shared DeleteEventByIdQuery
 * statement inside a transaction. Listing runs a fresh SELECT and maps each cursor row into an
 * EventEntity. Insertion hands the EventInsertAdapter write to CoroutinesRoom.execute, so it runs
 * in a transaction from a coroutine. Both synchronous methods assert that no suspending
 * transaction is open before they touch the database.
 */
package app.contacts.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.EventEntity;

import id.belvotra.localstorage.MsaDb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDaoImpl implements EventDao {
  public final RoomDatabase database;
  
  public final DeleteEventByIdQuery deleteEventQuery;
  
  public final EventInsertAdapter insertAdapter;
  
  public EventDaoImpl(MsaDb database) {
    this.database = database;
    this.insertAdapter = new EventInsertAdapter(database);
    this.deleteEventQuery = new DeleteEventByIdQuery(database);
  }
  
  @Override
  public void deleteEventById(int id) {
    // Fails fast if the calling thread is inside a suspending Room transaction, before any
    // statement is acquired.
    this.database.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, and the release in the finally block
    // returns it. That release must run even when the delete throws.
    SupportSQLiteStatement _stmt = this.deleteEventQuery.acquire();
    _stmt.bindLong(1, id);
    // setTransactionSuccessful is reached only if the delete returns normally; otherwise
    // endTransaction rolls the delete back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteEventQuery.release(_stmt);
    } 
  }
  
  @Override
  public ArrayList getAllEvents() {
    // The query has no bind arguments, hence the 0, and returns rows ordered by id ascending.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Event order by id asc", 0);
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Each column is located by name once before the loop, so the column order of SELECT * does
      // not matter, but a missing column throws before any row is read.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      int _cursorIndexOfTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampMillis");
      int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      // The capacity is the row count, so adding rows never resizes the list.
      ArrayList<EventEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        String str2;
        String str1;
        String str3;
        String _tmpProperties;
        String _tmpDevice;
        int _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The text columns are checked with isNull so that a NULL becomes a Java null in the
        // entity; id and timestampMillis are read as primitives.
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          str1 = null;
        } else {
          str1 = _cursor.getString(_cursorIndexOfEvent);
        } 
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          str2 = null;
        } else {
          str2 = _cursor.getString(_cursorIndexOfTimestamp);
        } 
        long _tmpTimestampMillis = _cursor.getLong(_cursorIndexOfTimestampMillis);
        if (_cursor.isNull(_cursorIndexOfUid)) {
          str3 = null;
        } else {
          str3 = _cursor.getString(_cursorIndexOfUid);
        } 
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmpProperties = null;
        } else {
          _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
        } 
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        } 
        _result.add(new EventEntity(_tmpId, str1, str2, _tmpTimestampMillis, str3, _tmpProperties, _tmpDevice));
      } 
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    } 
  }
  
  @Override
  public Object insertEvent(EventEntity event, Continuation<? super Unit> continuation) {
    // true makes CoroutinesRoom.execute run the callable as a transaction, and the returned Object
    // is consumed by the Kotlin caller as a suspend result.
    return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
          @Override
          public Unit call() throws Exception {
            EventDaoImpl.this.database.beginTransaction();
            try {
              // The adapter's OR REPLACE and nullif(?, 0) decide whether this writes a row under a
              // new id or replaces an existing one.
              EventDaoImpl.this.insertAdapter.insert(event);
              EventDaoImpl.this.database.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              EventDaoImpl.this.database.endTransaction();
            } 
          }
        }, continuation);
  }
}
