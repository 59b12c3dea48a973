package chatroom.db;

import android.database.Cursor;

import app.component.AppComponents;

import background.o_2;

import id.belvotra.chatapi.data.db_dto.room_list.RoomDto;

import java.util.concurrent.Callable;

/**
 * Reads at most one room from the query and returns null when there is no row.
 */
public final class RoomQueryCallable implements Callable {
    public final o_2 statement;
    public final ChatRoomDaoImpl dao;

    public RoomQueryCallable(ChatRoomDaoImpl dao, o_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        RoomDto roomDto;
        Cursor cursor = i1.c_2.b(this.dao.database, this.statement, false);
        try {
            int creationTimeIndex = i1.b_2.b(cursor, "creationTime");
            int creatorIdIndex = i1.b_2.b(cursor, "creatorId");
            int idIndex = i1.b_2.b(cursor, "id");
            int nameIndex = i1.b_2.b(cursor, "name");
            int lastMessageIndex = i1.b_2.b(cursor, "lastMessage");
            int lastMessageTimeIndex = i1.b_2.b(cursor, "lastMessageTime");
            int participantsIndex = i1.b_2.b(cursor, "chatRoomsParticipants");
            // Only the first row is read and any further rows are ignored. An empty result yields
            // null.
            if (cursor.moveToFirst()) {
                String creationTime = cursor.isNull(creationTimeIndex) ? null : cursor.getString(creationTimeIndex);
                String creatorId = cursor.isNull(creatorIdIndex) ? null : cursor.getString(creatorIdIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String lastMessage = cursor.isNull(lastMessageIndex) ? null : cursor.getString(lastMessageIndex);
                // Unlike the string columns, this column is read without an isNull check.
                long lastMessageTime = cursor.getLong(lastMessageTimeIndex);
                String participants = cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex);
                // If the converter is null, getClass() throws NullPointerException here, before
                // the participants are parsed.
                this.dao.participantsConverter.getClass();
                roomDto = new RoomDto(creationTime, creatorId, id, name, lastMessage, lastMessageTime, AppComponents.parseRoomDtoList(participants));
            } else {
                roomDto = null;
            }
            return roomDto;
        } finally {
            cursor.close();
            this.statement.j();
        }
    }
}
