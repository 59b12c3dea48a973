/*
 * Defines the Room database and hands out one lazily built instance through double-checked
 * locking. Callers read the volatile field without a lock, and only a miss enters the synchronized
 * block.
 */
package id.belvotra.chatapi.roomdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import chatroom.db.ChatRoomDao

abstract class ChatApiDatabase : RoomDatabase() {
    abstract fun getRoomListDao(): ChatRoomDao

    companion object {
        /**
         * Volatile so a thread outside the lock sees an instance another thread has finished
         * assigning.
         */
        @Volatile
        var instance: ChatApiDatabase? = null

        /**
         * The one database of the process, built on the application context at the first call.
         */
        fun getInstance(context: Context): ChatApiDatabase {
            return instance ?: synchronized(this) {
                // Checked again under the lock, so two threads that both missed above still build
                // only one database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ChatApiDatabase::class.java,
                    "chat_api_db"
                ).build().also { instance = it }
            }
        }
    }
}
