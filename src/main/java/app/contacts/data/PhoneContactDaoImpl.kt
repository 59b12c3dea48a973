/*
 * Implements PhoneContactDao by hand over Room. Each search builds its SQL, binds its arguments by
 * position into a pooled RoomSQLiteQuery, and runs it through CoroutinesRoom.execute with a
 * cancellation signal, handing row mapping to a callable. The insert writes the whole list inside
 * one transaction.
 */
package app.contacts.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.entity.PhoneContactEntity
import id.belvotra.localstorage.MsaDb
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class PhoneContactDaoImpl(
  __db: MsaDb
) : PhoneContactDao {
  val __db: RoomDatabase = __db

  val __insertionAdapterOfPhoneContactEntity: PhoneContactInsertAdapter =
      PhoneContactInsertAdapter(__db)

  public override suspend fun insertPhoneContacts(contacts: List<PhoneContactEntity>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The whole list goes in within one transaction, so if any row fails, endTransaction runs
        // without a success mark and the batch is rolled back.
        __insertionAdapterOfPhoneContactEntity.insert(contacts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getContactsWithStatus(queryName: String?): List<PhoneContactEntity> {
    val _sql: String =
        "SELECT * FROM phone_contact WHERE contact_name LIKE '%' || ? || '%' AND status IS NOT NULL AND status !='' ORDER BY contact_name ASC, phone_number ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null name makes the LIKE pattern NULL, which matches no row, while an empty name gives
    // '%%' and matches every non-null name.
    if (queryName == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, queryName)
    }
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        PhoneContactsCallAlt(this, _statement))
  }

  public override suspend fun searchPhoneContacts(
    queryName: String?,
    limit: Int,
    offset: Int,
  ): List<PhoneContactEntity> {
    val _sql: String =
        "SELECT * FROM phone_contact WHERE contact_name LIKE '%' || ? || '%' ORDER BY contact_name ASC, phone_number ASC LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    if (queryName == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, queryName)
    }
    _argIndex = 2
    // Limit and offset bind as longs to the second and third placeholders. For example, limit 20
    // with offset 40 returns rows 41 to 60 of the sorted result.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        PhoneContactsCall(this, _statement))
  }
}
