/*
 * Fills one chat room row from a RoomModel. It shows the first participant's name and image, the
 * formatted time of the last message and a snippet of that message. Tapping the row passes the
 * room to the listener.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list.adapter.vh

import roomadapter.ChatRoomListListener
import matchmaking.chatroom.RoomModel
import ui.binding.MumMessageItemBinding
import app.util.AppUtils
import app.ui.holder.BaseViewHolder
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.DebouncedClickListener
import extensions.setVisible

class ChatRoomViewHolder(val binding: MumMessageItemBinding) :
    BaseViewHolder<RoomModel, MumMessageItemBinding, ChatRoomListListener?>(binding) {

    override fun bind(data: RoomModel, listener: ChatRoomListListener?) {
        // Set up contact information
        if (data.chatRoomsParticipants.isNotEmpty()) {
            // Only the first participant is shown, even when the room has several.
            binding.mumNameText.text = data.chatRoomsParticipants[0].userName
            binding.mumImage.loadImageUrl(data.chatRoomsParticipants[0].userImageUrl)
        } else {
            // Rows are reused, so a room without participants clears the name and image left by
            // the previous room.
            binding.mumNameText.text = ""
            binding.mumImage.loadImageUrl(null)
        }

        // Display date of most recent message
        if (data.lastMessageTime > 0) {
            // If formatting throws, the date is left blank.
            binding.chatDateText.text = try {
                AppUtils.formatLongDateMillis(data.lastMessageTime)
            } catch (e: Exception) {
                ""
            }
        } else {
            binding.chatDateText.text = ""
        }

        // Display snippet of most recent message
        val lastMessage = data.lastMessage
        if (lastMessage.isNotEmpty()) {
            binding.messageText.setVisible(true)
            binding.messageText.text = lastMessage
        } else {
            // An empty message hides the snippet view.
            binding.messageText.setVisible(false)
        }

        // Notify the listener when the room is tapped
        binding.root.setOnClickListener(DebouncedClickListener(600L) {
            // A null listener means taps are ignored.
            listener?.onRoomClicked(data)
        })
    }
}
