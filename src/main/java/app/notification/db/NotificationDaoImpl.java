package app.notification.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import background.o_2;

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
  public NotificationDaoImpl(MSADb database) {
    this.database = database;
    this.insertAdapter = new NotificationResultInsertAdapter(this, database);
    new AtomicBoolean(false);
    this.deleteOldQuery = new DeleteOldNotificationsQuery(database);
    this.markReadQuery = new MarkReadQuery(database);
  }

  @Override
  public void insertAll(List<NotificationResult> notifications) {
    database.b();
    // n() is reached only when the insert returns normally. j() runs in finally either way, so an
    // insert that throws skips n().
    database.c();
    try {
      insertAdapter.e(notifications);
      database.n();
    } finally {
      database.j();
    }
  }

  @Override
  public ArrayList getNotificationsByFilter(String notificationType,
      String notificationFilterKey) {
    final int _argCount = 2;
    // Newest first. SQLite sorts NULL lowest, so rows whose time does not parse as a date come
    // last.
    final o_2 _statement = o_2.d(_argCount, "SELECT * FROM NotificationResult where notificationType = ? and notificationFilterKey = ? order by datetime(time) desc");
    int _argIndex = 1;
    if (notificationType == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.u(_argIndex, notificationType);
    }
    _argIndex = 2;
    if (notificationFilterKey == null) {
      _statement.o0(_argIndex);
    } else {
      _statement.u(_argIndex, notificationFilterKey);
    }
    database.b();
    final Cursor _cursor = i1.c_2.b(database, _statement, false);
    try {
      // Columns are located by name once, before the loop, so the table's column order does not
      // affect reading.
      final int _cursorIndexOfId = i1.b_2.b(_cursor, "id");
      final int _cursorIndexOfIsRead = i1.b_2.b(_cursor, "isRead");
      final int _cursorIndexOfTitle = i1.b_2.b(_cursor, "title");
      final int _cursorIndexOfBody = i1.b_2.b(_cursor, "body");
      final int _cursorIndexOfImageUrl = i1.b_2.b(_cursor, "imageUrl");
      final int _cursorIndexOfDeeplinkUrl = i1.b_2.b(_cursor, "deeplinkUrl");
      final int _cursorIndexOfExtraData = i1.b_2.b(_cursor, "extraData");
      final int _cursorIndexOfTime = i1.b_2.b(_cursor, "time");
      final int _cursorIndexOfNotificationType = i1.b_2.b(_cursor, "notificationType");
      final int _cursorIndexOfNotificationFilterKey = i1.b_2.b(_cursor, "notificationFilterKey");
      // Sized from the row count up front, so the list need not grow as rows are added.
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
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value reads as true.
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
        // A NULL extraData column is passed to the converter as null, not skipped.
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
        _item = new NotificationResult(_tmpId,_tmpIsRead,_tmpTitle,_tmpBody,_tmpImageUrl,_tmpDeeplinkUrl,_tmpExtraData,_tmpTime,_tmpNotificationType,_tmpNotificationFilterKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed, and j() is called on the statement, even if building a row throws.
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void markAsRead(String notificationId) {
    database.b();
    // The statement taken with a() goes back through c() in finally, so every a() is paired with
    // c() even when execution throws.
    final l1.e_2 _stmt = markReadQuery.a();
    int _argIndex = 1;
    if (notificationId == null) {
      _stmt.o0(_argIndex);
    } else {
      _stmt.u(_argIndex, notificationId);
    }
    database.c();
    try {
      _stmt.y();
      database.n();
    } finally {
      database.j();
      markReadQuery.c(_stmt);
    }
  }

  @Override
  public Object deleteOldNotifications(Continuation<? super Unit> $completion) {
    // The delete runs inside a Callable passed along with the continuation. It follows the same
    // a()/c() pairing and n()/j() ordering as markAsRead.
    return androidx.room.a_2.b(database, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final l1.e_2 _stmt = deleteOldQuery.a();
        database.c();
        try {
          _stmt.y();
          database.n();
          return Unit.INSTANCE;
        } finally {
          database.j();
          deleteOldQuery.c(_stmt);
        }
      }
    }, $completion);
  }

  public final RoomDatabase database;

  public final NotificationResultInsertAdapter insertAdapter;

  public final DeleteOldNotificationsQuery deleteOldQuery;

  public final MarkReadQuery markReadQuery;

  public final JsonConverter converter = new JsonConverter();
}
