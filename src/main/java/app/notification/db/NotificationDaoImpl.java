/*
 * Implements the notification DAO on a Room database. Inserts go through an insert adapter. The
 * read runs a two-argument SELECT and maps each cursor row by hand into a NotificationResult.
 * Mark-read and cleanup reuse two shared prepared statements. The three blocking methods run on
 * the calling thread, while the cleanup is handed to Room's coroutine executor and resumes through
 * the continuation. Every write runs in its own transaction on the one database handle that the
 * constructor gives to the adapter and both statements.
 */
package app.notification.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import app.json.JsonConverter;

import id.belvotra.social.database.MSADb;
import id.belvotra.social.models.NotificationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NotificationDaoImpl implements NotificationDao {
  /**
   * The adapter receives this DAO as well as the database; each statement object is created once
   * here and reused by every later call.
   */
  public NotificationDaoImpl(MSADb database) {
    this.database = database;
    this.insertAdapter = new NotificationResultInsertAdapter(this, database);
    new AtomicBoolean(false);
    this.deleteOldQuery = new DeleteOldNotificationsQuery(database);
    this.markReadQuery = new MarkReadQuery(database);
  }

  @Override
  public void insertAll(List<NotificationResult> notifications) {
    // This is Room's guard against running this blocking call inside a suspending transaction; the
    // read and mark-read paths call it too.
    database.assertNotSuspendingTransaction();
    // setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs in finally either way, so an
    // insert that throws skips setTransactionSuccessful().
    database.beginTransaction();
    try {
      insertAdapter.insert(notifications);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ArrayList<NotificationResult> getNotificationsByFilter(String notificationType,
      String notificationFilterKey) {
    final int _argCount = 2;
    // Results come newest first because rows are ordered by datetime(time) descending; the two
    // placeholders are numbered from 1, matching the bind indexes below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationResult where notificationType = ? and notificationFilterKey = ? order by datetime(time) desc", _argCount);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and notificationType = NULL is never true, so a null filter
    // yields an empty list rather than the rows whose column is NULL.
    if (notificationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationType);
    }
    _argIndex = 2;
    if (notificationFilterKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationFilterKey);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
    try {
      // Column positions are looked up once before the loop; a missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfDeeplinkUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkUrl");
      final int _cursorIndexOfExtraData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
      final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNotificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfNotificationFilterKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "notificationFilterKey");
      // The list is presized to the row count, so a query with no matches returns an empty list,
      // never null.
      final ArrayList<NotificationResult> _result = new ArrayList<NotificationResult>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationResult _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        // isRead is stored as an integer and any nonzero value maps to true, so the 1 written by
        // MarkReadQuery reads back as read.
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpDeeplinkUrl;
        if (_cursor.isNull(_cursorIndexOfDeeplinkUrl)) {
          _tmpDeeplinkUrl = null;
        } else {
          _tmpDeeplinkUrl = _cursor.getString(_cursorIndexOfDeeplinkUrl);
        }
        final Map _tmpExtraData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExtraData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExtraData);
        }
        // extraData is kept as JSON text and turned into a Map by JsonConverter; a NULL column is
        // passed to it as null.
        _tmpExtraData = JsonConverter.fromJsonMap(_tmp_1);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpNotificationType;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotificationType = null;
        } else {
          _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpNotificationFilterKey;
        if (_cursor.isNull(_cursorIndexOfNotificationFilterKey)) {
          _tmpNotificationFilterKey = null;
        } else {
          _tmpNotificationFilterKey = _cursor.getString(_cursorIndexOfNotificationFilterKey);
        }
        // Arguments are positional and must follow the constructor's parameter order; swapping two
        // String columns, such as title and body, would still compile.
        _item = new NotificationResult(_tmpId,_tmpIsRead,_tmpTitle,_tmpBody,_tmpImageUrl,_tmpDeeplinkUrl,_tmpExtraData,_tmpTime,_tmpNotificationType,_tmpNotificationFilterKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, and release() is called on the statement, even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markAsRead(String notificationId) {
    database.assertNotSuspendingTransaction();
    // The statement taken with acquire() goes back through release() in finally, so every acquire() is paired with
    // release() even when execution throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = markReadQuery.acquire();
    // A null id binds NULL, and id = NULL matches no row, so nothing is updated and no error is
    // raised.
    int _argIndex = 1;
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    database.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so marking an unknown id looks the same
      // to the caller as a real update.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      markReadQuery.release(_stmt);
    }
  }

  @Override
  public Object deleteOldNotifications(Continuation<? super Unit> $completion) {
    // The delete runs inside a Callable passed along with the continuation. It follows the same
    // acquire()/release() pairing and setTransactionSuccessful()/endTransaction() ordering as markAsRead.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteOldQuery.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteOldQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Shared by the insert adapter, both statements and every method; all transactions begin and end
   * on it.
   */
  public final RoomDatabase database;

  public final NotificationResultInsertAdapter insertAdapter;

  /**
   * Both statement fields hand out one compiled statement through acquire() and take it back with
   * release(), so callers must pair the two.
   */
  public final DeleteOldNotificationsQuery deleteOldQuery;

  public final MarkReadQuery markReadQuery;

  public final JsonConverter converter = JsonConverter.INSTANCE;
}
