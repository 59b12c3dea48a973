/*
 * Keeps a copy of the given chat room rows in one list, which it hands to the base recycler
 * adapter. Setting content swaps rows inside that same list, so call refresh afterwards. The click
 * listener goes into the base adapter's actionListener.
 */
package app.chatroom2

import adapter2.BaseRecyclerViewAdapter
import feed.ChangeHandler as ChatRoomItemType
import roomadapter.ChatRoomListListener as ChatRoomTypeFactory
import app.fetch.DisplayableItem

class ChatRoomSection(
    typeProvider: ChatRoomItemType,
    dataSource: MutableList<DisplayableItem<ChatRoomItemType>>,
    private val items: ArrayList<DisplayableItem<ChatRoomItemType>> = ArrayList(dataSource)
) : BaseRecyclerViewAdapter<ChatRoomItemType, ChatRoomTypeFactory>(typeProvider, items) {

    /** The rows shown; setting it replaces them all (call [refresh] to redraw). */
    var content: List<DisplayableItem<ChatRoomItemType>>
        get() = items
        set(value) {
            // The copy comes first because value may be this same list, which clear would
            // otherwise empty before addAll.
            val rows = ArrayList(value)
            items.clear()
            items.addAll(rows)
        }

    fun setUserClickListener(listener: ChatRoomTypeFactory) {
        actionListener = listener
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
