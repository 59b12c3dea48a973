/*
 * Factory that returns one of two objects, chosen by kind. For kind 0 it returns the room list DAO
 * from the ChatApiDatabase provider, after registering the DAO with ViewUtils. For kind 1 it
 * returns a ChatRoomListViewModel built from a RoomListUseCase and a PreferenceStore. The
 * constructor used sets kind and decides what databaseProvider and owner hold.
 */
package app.chat.di

import dagger.internal.Factory
import javax.inject.Provider
import app.injection.RoomListUseCase
import app.chatroom.ChatRoomListViewModel
import app.logging.ViewUtils
import app.prefs.PreferenceStore
import id.belvotra.chatapi.roomdb.ChatApiDatabase

class ChatRepositoryFactory private constructor(
    private val kind: Int,
    private val databaseProvider: Provider<Any>,
    private val owner: Any,
) : Factory<Any> {
    constructor(
        databaseProvider: Provider<Any>,
        preferenceProvider: Provider<Any>,
    ) : this(1, databaseProvider, preferenceProvider)

    constructor(
        module: ContextHolder,
        databaseProvider: Provider<Any>,
    ) : this(0, databaseProvider, module)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                // Throws ClassCastException at once if owner is not a ContextHolder.
                owner as ContextHolder
                val database = databaseProvider.get() as ChatApiDatabase
                database.getRoomListDao().also { it ->
                    ViewUtils.register(it)
                }
            }
            else -> {
                val useCase = databaseProvider.get() as RoomListUseCase
                // In kind 1, owner holds the preference provider rather than a module, so it is
                // cast back to a Provider before get() is called.
                val pref = (owner as Provider<*>).get() as PreferenceStore
                ChatRoomListViewModel(useCase, pref)
            }
        }
    }
}
