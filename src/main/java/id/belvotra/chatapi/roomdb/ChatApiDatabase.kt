package id.belvotra.chatapi.roomdb

import androidx.room.RoomDatabase
import chatroom.db.ChatRoomDao

abstract class ChatApiDatabase : RoomDatabase() {
    abstract fun getRoomListDao(): ChatRoomDao

    companion object {
        /**
         * A write to instance becomes visible to other threads at once.
         */
        @Volatile
        var instance: ChatApiDatabase? = null
    }
}
