/*
 * Implements ChatRoomDao over the SQLite table tb_chat_room_list with hand-written Room calls.
 * Each read acquires a RoomSQLiteQuery and runs a Callable through CoroutinesRoom.execute. The
 * Callable maps cursor rows to RoomDto by column name and decodes the participants column with
 * AppComponents.parseRoomDtoList. Each write runs inside an explicit
 * beginTransaction/endTransaction pair, using insertAdapter for inserts, the shared
 * updateStatement for last-message updates, or a statement compiled per call for deletes.
 * insertAdapter and updateStatement are built once per instance from database and reused by every
 * call. Participants are written as Moshi JSON and read back through AppComponents, so both sides
 * must agree on that format.
 */
package chatroom.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.EntityInsertionAdapter
import com.squareup.moshi.Moshi
import id.belvotra.chatapi.data.db_dto.room_list.RoomDto
import id.belvotra.toolkit.extension.moshi.addAdapters
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement
import app.component.AppComponents

class ChatRoomDaoImpl(
    @JvmField val database: RoomDatabase
) : ChatRoomDao {

    @JvmField val participantsConverter = AppComponents

    /**
     * INSERT OR REPLACE makes a row that breaks a UNIQUE or PRIMARY KEY constraint replace the
     * conflicting row instead of failing. Re-inserting a room that collides on such a key
     * therefore overwrites the stored row, participants included.
     */
    val insertAdapter = object : EntityInsertionAdapter<RoomDto>(database) {
        override fun createQuery(): String {
            return "INSERT OR REPLACE INTO `tb_chat_room_list` (`creationTime`,`creatorId`,`id`,`name`,`lastMessage`,`lastMessageTime`,`chatRoomsParticipants`) VALUES (?,?,?,?,?,?,?)"
        }

        // Each RoomDto field is bound to the placeholder at its position in the column list, from
        // 1 creationTime to 7 chatRoomsParticipants. Reordering either side shifts every value
        // into the wrong column. Null fields take the bindNull path instead of bindString.
        override fun bind(statement: SupportSQLiteStatement, value: RoomDto) {
            if (value.creationTime == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.creationTime)
            }
            if (value.creatorId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, value.creatorId)
            }
            if (value.id == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, value.id)
            }
            if (value.name == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, value.name)
            }
            if (value.lastMessage == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, value.lastMessage)
            }
            // lastMessageTime is a non-null Long, so it has no bindNull branch and goes straight
            // to placeholder 6.
            statement.bindLong(6, value.lastMessageTime)
            // participants are stored as a JSON array string
            val converter = value.chatRoomsParticipants
            // A new Moshi is built each time bind runs, with addAdapters() applied before build().
            // That happens once per room written by insertRooms.
            val builder = Moshi.Builder()
            builder.addAdapters()
            val moshi = builder.build()
            // The adapter is for raw List, so elements are written according to their runtime
            // types rather than a declared participant type. The resulting array text is what
            // parseRoomDtoList has to read back.
            val listAdapter = moshi.adapter(List::class.java)
            val listJson = listAdapter.toJson(converter)

            if (listJson == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, listJson)
            }
        }
    }

    /**
     * One UPDATE statement is shared by this DAO; updateLastMessage acquires it per call and
     * releases it when done.
     */
    @JvmField val updateStatement = UpdateLastMessageStatement(database)

    override suspend fun getAllRooms(): List<RoomDto> {
        // The query is taken from Room's pool with zero bind arguments and handed back by
        // release() in the finally block below.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_chat_room_list", 0)
        // CoroutinesRoom.execute uses this signal to cancel the running query if the calling
        // coroutine is cancelled. The false argument means the read is not wrapped in a
        // transaction.
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database, false,
            cancellationSignal,
            Callable<List<RoomDto>> {
                val _cursor =androidx.room.util.query(database, _statement, false)
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter. A missing column throws IllegalArgumentException before any
                    // row is read.
                    val _cursorIndexCreationTime = androidx.room.util.getColumnIndexOrThrow(_cursor, "creationTime")
                    val _cursorIndexCreatorId = androidx.room.util.getColumnIndexOrThrow(_cursor, "creatorId")
                    val _cursorIndexId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexLastMessage = androidx.room.util.getColumnIndexOrThrow(_cursor, "lastMessage")
                    val _cursorIndexLastMessageTime = androidx.room.util.getColumnIndexOrThrow(_cursor, "lastMessageTime")
                    val _cursorIndexChatRoomsParticipants =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "chatRoomsParticipants")
                    // The list is sized to the cursor's row count up front; an empty table yields
                    // an empty list.
                    val _result = ArrayList<RoomDto>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RoomDto
                        // The five text columns are read into nullable temporaries and then forced
                        // with !! when building RoomDto. A NULL in any of them, for example a room
                        // stored with name NULL, throws NullPointerException and fails the whole
                        // getAllRooms call, not just that row.
                        val _tmpCreationTime: String?
                        if (_cursor.isNull(_cursorIndexCreationTime)) {
                            _tmpCreationTime = null
                        } else {
                            _tmpCreationTime = _cursor.getString(_cursorIndexCreationTime)
                        }
                        val _tmpCreatorId: String?
                        if (_cursor.isNull(_cursorIndexCreatorId)) {
                            _tmpCreatorId = null
                        } else {
                            _tmpCreatorId = _cursor.getString(_cursorIndexCreatorId)
                        }
                        val _tmpId: String?
                        if (_cursor.isNull(_cursorIndexId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexId)
                        }
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexName)
                        }
                        val _tmpLastMessage: String?
                        if (_cursor.isNull(_cursorIndexLastMessage)) {
                            _tmpLastMessage = null
                        } else {
                            _tmpLastMessage = _cursor.getString(_cursorIndexLastMessage)
                        }
                        val _tmpLastMessageTime: Long
                        _tmpLastMessageTime = _cursor.getLong(_cursorIndexLastMessageTime)
                        val chatRoomsParticipantsJson: String? = if (_cursor.isNull(_cursorIndexChatRoomsParticipants)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexChatRoomsParticipants)
                        }
                        // A NULL participants column reaches parseRoomDtoList as null; a non-null
                        // value is the JSON text written by insertAdapter.bind.
                        val _tmpChatRoomsParticipants=AppComponents.parseRoomDtoList(chatRoomsParticipantsJson)
                        _item = RoomDto(
                            _tmpCreationTime!!,
                            _tmpCreatorId!!,
                            _tmpId!!,
                            _tmpName!!,
                            _tmpLastMessage!!,
                            _tmpLastMessageTime,
                            _tmpChatRoomsParticipants
                        )
                        _result.add(_item)
                    }
                    // Rows come back in whatever order SQLite scans them, since the query has no
                    // ORDER BY.
                    return@Callable _result
                } finally {
                    // This runs even if mapping a row throws, so the cursor is always closed.
                    // _statement.release() follows on the same path.
                    _cursor.close()
                    _statement.release()
                }
            })
    }

    /**
     * Looks up a single room by id with the same row mapping as getAllRooms, including the !! rule
     * for the five text columns.
     */
    override suspend fun getRoomById(id: String): RoomDto? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_chat_room_list WHERE id = ?", 1)
        if (id == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, id)
        }
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database, false,
            cancellationSignal,
            object : Callable<RoomDto?> {
                override fun call(): RoomDto? {
                    val _cursor =androidx.room.util.query(database, _statement, false)
                    try {
                        val _cursorIndexCreationTime = androidx.room.util.getColumnIndexOrThrow(_cursor, "creationTime")
                        val _cursorIndexCreatorId = androidx.room.util.getColumnIndexOrThrow(_cursor, "creatorId")
                        val _cursorIndexId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexLastMessage = androidx.room.util.getColumnIndexOrThrow(_cursor, "lastMessage")
                        val _cursorIndexLastMessageTime =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "lastMessageTime")
                        val _cursorIndexChatRoomsParticipants =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "chatRoomsParticipants")
                        val _result: RoomDto?
                        if (_cursor.moveToFirst()) {
                            val _tmpCreationTime: String?
                            if (_cursor.isNull(_cursorIndexCreationTime)) {
                                _tmpCreationTime = null
                            } else {
                                _tmpCreationTime = _cursor.getString(_cursorIndexCreationTime)
                            }
                            val _tmpCreatorId: String?
                            if (_cursor.isNull(_cursorIndexCreatorId)) {
                                _tmpCreatorId = null
                            } else {
                                _tmpCreatorId = _cursor.getString(_cursorIndexCreatorId)
                            }
                            val _tmpId: String?
                            if (_cursor.isNull(_cursorIndexId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexId)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexName)
                            }
                            val _tmpLastMessage: String?
                            if (_cursor.isNull(_cursorIndexLastMessage)) {
                                _tmpLastMessage = null
                            } else {
                                _tmpLastMessage = _cursor.getString(_cursorIndexLastMessage)
                            }
                            val _tmpLastMessageTime: Long
                            _tmpLastMessageTime = _cursor.getLong(_cursorIndexLastMessageTime)
                            val _tmpChatRoomsParticipants: List<RoomDto.ChatRoomsParticipantDto>
                            val chatRoomsParticipantsJson: String? = if (_cursor.isNull(_cursorIndexChatRoomsParticipants)) {
                                null
                            } else {
                                _cursor.getString(_cursorIndexChatRoomsParticipants)
                            }
                            _tmpChatRoomsParticipants=AppComponents.parseRoomDtoList(chatRoomsParticipantsJson)
                            _result = RoomDto(
                                _tmpCreationTime!!,
                                _tmpCreatorId!!,
                                _tmpId!!,
                                _tmpName!!,
                                _tmpLastMessage!!,
                                _tmpLastMessageTime,
                                _tmpChatRoomsParticipants
                            )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // This is the same cleanup as in getAllRooms: the cursor is closed, then
                        // _statement.release() runs, whether or not mapping threw.
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * All rooms are written in one transaction, so a failure on any row rolls back the whole list,
     * and an empty list commits a transaction with no rows. The true argument tells
     * CoroutinesRoom.execute that this work is transactional.
     */
    override suspend fun insertRooms(rooms: List<RoomDto>) {
        CoroutinesRoom.execute(
            database, true,
           Callable<Unit> {
                // database.setTransactionSuccessful() is reached only when insertAdapter.insert(rooms) returns normally, while
                // database.endTransaction() runs in every case. The write must stay between the two.
                database.beginTransaction()
                try {
                    // insert(rooms) binds and executes the statement once per element through bind
                    // above, in list order.
                    insertAdapter.insert(rooms)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }

            })
    }

    /**
     * Sets lastMessage and lastMessageTime on the row whose id matches; an id with no row updates
     * nothing and raises no error.
     */
    override suspend fun updateLastMessage(
        lastMessageTime: Long,
        lastMessage: String,
        id: String
    ) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                // acquire() hands out the statement held by updateStatement, which has to come
                // back through release(_stmt) so later calls can reuse it.
                val _stmt = updateStatement.acquire()
                // Indexes follow the UPDATE text: 1 is lastMessage, 2 is lastMessageTime and 3 is
                // the id in WHERE. So updateLastMessage(1700, "hi", "r1") binds "hi", then 1700,
                // then "r1".
                _stmt.bindString(1, lastMessage)
                _stmt.bindLong(2, lastMessageTime)
                _stmt.bindString(3, id)
                database.beginTransaction()
                try {
                    // The affected-row count returned here is discarded, so callers cannot tell
                    // whether a room was found.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    // updateStatement.release(_stmt) comes after database.endTransaction() in the finally block, so
                    // it runs even when _stmt.executeUpdateDelete() throws.
                    database.endTransaction()
                    updateStatement.release(_stmt)
                }
            }
        })
    }

    /**
     * Only room.id is used; the other fields of room play no part in choosing the row to delete.
     */
    override suspend fun deleteRoom(room: RoomDto) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
                override fun call() {
                    // This uses the same order as insertRooms: setTransactionSuccessful() runs only after
                    // the DELETE by id succeeds, and endTransaction() always runs.
                    val _stmt = database.compileStatement("DELETE FROM tb_chat_room_list WHERE id = ?")
                    // If room.id is null, NULL is bound, and the comparison id = NULL matches no
                    // row in SQL, so nothing is deleted.
                    if (room.id == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindString(1, room.id)
                    }
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                        _stmt.close()
                    }
                }
            })
    }

    /**
     * SharedSQLiteStatement compiles createQuery() lazily and reuses the compiled statement
     * whenever another caller is not holding it.
     */
    class UpdateLastMessageStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE tb_chat_room_list SET lastMessage = ?, lastMessageTime = ? WHERE id = ? "
        }
    }
}
