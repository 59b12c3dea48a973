package app.chatroom2

import adapter2.BaseRecyclerViewAdapter
import app.chatroom.ChatRoomItemType
import app.fetch.DisplayableItem

/**
 * One section of the room list, made of an item type and its items, handed to the base adapter.
 */
class ChatRoomSection(
    chatRoomItemType: ChatRoomItemType,
    content: ArrayList<DisplayableItem<ChatRoomItemType>>
) : BaseRecyclerViewAdapter<ChatRoomItemType, ChatRoomTypeFactory>(chatRoomItemType, content)
