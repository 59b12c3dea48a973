/*
 * Runs a Room query against the DAO's database and maps the first returned row to a RoomDto, or
 * returns null when the cursor is empty. All seven column indexes are looked up by name before any
 * row is read. The participants text is parsed with AppComponents.parseRoomDtoList. The finally
 * block closes the cursor and releases the query on both success and exception.
 */
package chatroom.db;

import android.database.Cursor;

import app.component.AppComponents;

import androidx.room.RoomSQLiteQuery;

import id.belvotra.chatapi.data.db_dto.room_list.RoomDto;

import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final ChatRoomDaoImpl dao;

    public RoomQueryCallable(ChatRoomDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDto roomDto;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getColumnIndexOrThrow fails when a named column is absent, so a schema mismatch
            // surfaces here before any row is read.
            int creationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creationTime");
            int creatorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "creatorId");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastMessageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
            int lastMessageTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageTime");
            int participantsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "chatRoomsParticipants");
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                String creationTime = cursor.isNull(creationTimeIndex) ? null : cursor.getString(creationTimeIndex);
                String creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastMessage = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                // Read as a primitive long with no isNull check, unlike the text columns.
                long lastMessageTime = cursor.getLong(lastMessageTimeIndex);
                String participants = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
                // getClass() throws NullPointerException when participantsConverter is null, so
                // the DAO's converter must be set before the query runs.
                this.dao.participantsConverter.getClass();
                roomDto = new RoomDto(creationTime, creatorId, id, name, lastMessage, lastMessageTime, AppComponents.parseRoomDtoList(participants));
            } else {
                roomDto = null;
            }
            return roomDto;
        } finally {
            cursor.close();
            // release() hands the RoomSQLiteQuery back to Room's shared pool, so call() must run
            // at most once on this instance.
            this.statement.release();
        }
    }
}
