/*
 * Dagger factory whose get() result depends on kind: for 0 it casts owner to ContextHolder, gets
 * the ChatApiDatabase instance for that context and registers it with ViewUtils; for any other
 * kind it returns a new RoomResponseMapper(1).
 */
package app.chat.di

import dagger.internal.Factory
import factory.RoomResponseMapper
import app.logging.ViewUtils
import id.belvotra.chatapi.roomdb.ChatApiDatabase

class ChatDatabaseFactory(
    private val owner: Any,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val holder = owner as ContextHolder
                val context = holder.context
                ChatApiDatabase.getInstance(context).also { database ->
                    ViewUtils.register(database)
                }
            }
            else -> {
                RoomResponseMapper(1)
            }
        }
    }
}
