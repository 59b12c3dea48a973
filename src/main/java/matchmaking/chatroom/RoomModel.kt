/*
 * Describes a chat room as a displayable list item: every field defaults to empty or zero, so a
 * room can be built from partial data, and id() gives the room id as the item key.
 */
package matchmaking.chatroom

import com.ixtefen.ruma.xmatchmaking.R
import app.fetch.DisplayableItem
import feed.ChangeHandler

data class RoomModel(
    val creationTime: String = "",
    val creatorId: String = "",
    val id: String = "",
    val name: String = "",
    val lastMessage: String = "",
    val lastMessageTime: Long = 0L,
    val chatRoomsParticipants: List<ChatRoomsParticipantModel> = listOf()
) : DisplayableItem<Any> {
    data class ChatRoomsParticipantModel(
        val joinTime: String = "",
        val userId: String = "",
        val userImageUrl: String ="",
        val userName: String =""
    )

    /**
     * Hands this room to the given handler before returning the chat room row layout.
     */
    override fun type(type: Any): Int {
        (type as ChangeHandler).handle(this)
        return R.layout.xmatchmaking_item_chat_room
    }

    override fun id(): Any {
        return id
    }
}
