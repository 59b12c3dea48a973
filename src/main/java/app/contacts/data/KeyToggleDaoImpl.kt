/*
 * Implements KeyToggleDao over Room by hand. Every method runs its work through
 * CoroutinesRoom.execute: reads run outside a transaction and writes run inside one. Row mapping
 * and deletion are handed to separate callable and adapter classes.
 */
package app.contacts.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.entity.KeyToggle
import id.belvotra.localstorage.MsaDb
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class KeyToggleDaoImpl(
  __db: MsaDb
) : KeyToggleDao {
  val __db: RoomDatabase = __db

  val __insertionAdapterOfKeyToggle: KeyToggleInsertAdapter =
      KeyToggleInsertAdapter(__db)

  val __deletionAdapterOfDeleteKeyToggleQuery: DeleteKeyToggleQuery =
      DeleteKeyToggleQuery(__db)

  override suspend fun findKeyToggle(keyToRetrieved: String?, type: String?): List<KeyToggle> {
    val _sql: String =
        "SELECT * FROM key_toggle where id_key == ? AND toggle_type==?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Arguments bind by 1-based position, with the key first and the type second, in the same
    // order as the two placeholders in the SQL.
    if (keyToRetrieved == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, keyToRetrieved)
    }
    _argIndex = 2
    if (type == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, type)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The cancellation signal lets Room abort the read if the calling coroutine is cancelled, and
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, KeyToggleQueryCallable(this, _statement))
  }

  override suspend fun deleteKeyToggle(idKey: String?): Unit = CoroutinesRoom.execute(__db,
      true, UpdateInterestedKeyCallable(this, idKey))

  override suspend fun insertKeyToggle(KeyToggle: KeyToggle): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // If the insert throws, endTransaction runs without setTransactionSuccessful having been
      // called, so the row is rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfKeyToggle.insert(KeyToggle)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })
}
