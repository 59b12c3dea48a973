/*
 * Runs the DAO's shared update statement with a room id, a time and a participants string inside a
 * database transaction, then returns Unit.
 */
package chatroom.db;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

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
        // Borrows the DAO's reusable statement; it is handed back in the finally block so later
        // updates can borrow it again.
        SupportSQLiteStatement statement = this.dao.updateStatement.acquire();
        String roomId = this.roomId;
        // A null string is bound with bindNull rather than being passed to the string binder.
        if (roomId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, roomId);
        }
        // Values are bound by position: 1 takes the room id, 2 the time and 3 the participants.
        statement.bindLong(2, this.time);
        String participants = this.chatRoomsParticipants;
        if (participants == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, participants);
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // This is reached only if executeUpdateDelete() returns without throwing.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction() commits only when setTransactionSuccessful() ran and otherwise
            // rolls back; it runs even if the update throws.
            this.dao.database.endTransaction();
            this.dao.updateStatement.release(statement);
        }
    }
}
