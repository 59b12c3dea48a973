package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard.room_list.adapter.vh

import chatroomclick.ChatRoomClickListener
import matchmaking.chatroom.ChatRoomModel
import ui.binding.MumMessageItemBinding
import dateformat.formatLongDateMillis
import app.ui.holder.BaseViewHolder
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.ViewClicks.DebouncedClickListener
import viewutils.setVisible

class ChatRoomViewHolder(val binding: MumMessageItemBinding) :
    BaseViewHolder<ChatRoomModel, ChatRoomClickListener>(binding) {

    override fun bind(data: ChatRoomModel, listener: ChatRoomClickListener?) {
        // Set up contact information
        if (data.chatRoomsParticipants.isNotEmpty()) {
            // Only the first participant's name and photo are shown.
            binding.mumNameText.text = data.chatRoomsParticipants[0].name
            binding.ivMum.loadImageUrl(data.chatRoomsParticipants[0].imageUrl)
        }

        // Display date of most recent message
        if (data.lastMessageTime > 0) {
            // A date that fails to format shows as blank instead of failing the bind.
            binding.chatDateText.text = try {
                data.lastMessageTime.formatLongDateMillis()
            } catch (e: Exception) {
                ""
            }
        } else {
            binding.chatDateText.text = ""
        }

        // Display snippet of most recent message
        val lastMessage = data.lastMessage
        // Rows are reused, so an empty message hides the view instead of leaving the previous
        // row's text.
        if (lastMessage.isNotEmpty()) {
            binding.tvMumMessage.setVisible(true)
            binding.tvMumMessage.text = lastMessage
        } else {
            binding.tvMumMessage.setVisible(false)
        }

        // Notify the listener when the room is tapped
        binding.root.setOnClickListener(DebouncedClickListener(600L) {
            listener?.onRoomClick(data)
        })
    }
}
