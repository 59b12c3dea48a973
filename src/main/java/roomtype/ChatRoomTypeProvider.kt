/*
 * Tells the matchmaking room list adapter how to make rows. There is only one row type, a chat
 * room, and that layout's id also serves as its view type.
 */
package roomtype

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.fetch.FetchStateTypeAdapter
import app.ui.holder.BaseViewHolder
import com.ixtefen.ruma.xmatchmaking.R
import feed.ChangeHandler
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list.adapter.vh.ChatRoomViewHolder
import matchmaking.chatroom.RoomModel
import ui.binding.MumMessageItemBinding

/** The matchmaking room list's type factory: every row is a chat room. */
class ChatRoomTypeProvider : ChangeHandler {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        recyclerView: RecyclerView,
        viewType: Int
    ): BaseViewHolder<*, *, *> {
        // Inflates without attaching, because the RecyclerView adds the row itself. Calling it
        // with attachToRoot true would throw when the row is added.
        return ChatRoomViewHolder(
            MumMessageItemBinding.bind(
                layoutInflater.inflate(R.layout.xmatchmaking_item_chat_room, recyclerView, false)
            )
        )
    }

    override fun getItemViewType(fetchStateTypeAdapter: FetchStateTypeAdapter): Int {
        // Returns the same id for every adapter state, so createViewHolder can ignore viewType.
        return R.layout.xmatchmaking_item_chat_room
    }

    /**
     * A change to a room needs no work here.
     */
    override fun handle(chatRoomModel: RoomModel) {
    }
}
