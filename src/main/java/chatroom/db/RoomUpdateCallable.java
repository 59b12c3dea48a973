package chatroom.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import l1.e_2;

/**
 * Binds room id, time and participants to the DAO's shared update statement, then runs it between
 * database calls.
 */
public final class RoomUpdateCallable implements Callable {
    public final ChatRoomDaoImpl dao;
    public final String chatRoomsParticipants;
    public final String roomId;
    public final long time;

    public RoomUpdateCallable(ChatRoomDaoImpl dao, String roomId, long time, String chatRoomsParticipants) {
        this.dao = dao;
        this.roomId = roomId;
        this.time = time;
        this.chatRoomsParticipants = chatRoomsParticipants;
    }

    @Override
    public final Object call() throws Exception {
        e_2 statement = this.dao.updateStatement.a();
        String roomId = this.roomId;
        // A null string is bound with o0 rather than being passed to the string binder.
        if (roomId == null) {
            statement.o0(1);
        } else {
            statement.u(1, roomId);
        }
        // Bound unconditionally, because a primitive long cannot be null.
        statement.P(2, this.time);
        String participants = this.chatRoomsParticipants;
        if (participants == null) {
            statement.o0(3);
        } else {
            statement.u(3, participants);
        }
        this.dao.database.c();
        try {
            statement.y();
            // This is reached only if y() returns without throwing.
            this.dao.database.n();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.j();
            this.dao.updateStatement.c(statement);
        }
    }
}
