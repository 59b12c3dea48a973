/*
 * Runs a prepared RoomSQLiteQuery against the KeyToggleDaoImpl's database and maps every result
 * row into a KeyToggle, in cursor order. The query is released at the end of call(), so each
 * instance is meant for one call only. Nothing here opens a transaction; any transaction comes
 * from whoever runs the callable.
 */
package app.contacts.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.entity.KeyToggle;

public final class KeyToggleQueryCallable implements Callable<List<KeyToggle>> {
  public final KeyToggleDaoImpl repository;

  public final RoomSQLiteQuery query;

  public KeyToggleQueryCallable(KeyToggleDaoImpl keyToggleDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    this.repository = keyToggleDaoImpl;
    this.query = roomSQLiteQuery;
  }
  
  @Override
  public List<KeyToggle> call() throws Exception {
    Cursor _cursor = DBUtil.query(this.repository.get__db(), this.query, false);
    try {
      // The three columns are looked up by name once, so a result set lacking any of them throws
      // before any row is read.
      int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id_key");
      int _cursorIndexOfToggleType = CursorUtil.getColumnIndexOrThrow(_cursor, "toggle_type");
      int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      ArrayList<KeyToggle> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        Long _tmpExpired;
        String str2;
        String str3;
        KeyToggle _item;
        // A NULL id_key or toggle_type becomes a Java null rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfIdKey)) {
          str2 = null;
        } else {
          str2 = _cursor.getString(_cursorIndexOfIdKey);
        } 
        if (_cursor.isNull(_cursorIndexOfToggleType)) {
          str3 = null;
        } else {
          str3 = _cursor.getString(_cursorIndexOfToggleType);
        } 
        if (_cursor.isNull(_cursorIndexOfExpired)) {
          _tmpExpired = null;
        } else {
          // Only non-null values are boxed, which keeps a NULL expiry distinct from an expiry of
          // 0.
          _tmpExpired = Long.valueOf(_cursor.getLong(_cursorIndexOfExpired));
        } 
        _item = new KeyToggle(str2, str3, _tmpExpired);
        _result.add(_item);
      } 
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit path, including a throw while
      // mapping a row.
      _cursor.close();
      this.query.release();
    } 
  }
}
