/*
 * Reads the chat input, trims it and, when text remains, sends it through the fragment's view
 * model for the fragment's roomId, then clears the field. Blank or whitespace-only input sends
 * nothing and leaves the field as it was.
 */
package chatroom

import android.view.View
import ui.binding.ChatBinding
import id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.chatroom.ChatRoomFragment

class ChatRoomSendClickListener(
    private val fragment: ChatRoomFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val msg = (fragment.binding as ChatBinding).createDiscussionBar.discussionInput.text.toString().trim()
        if (msg.isNotEmpty()) {
            fragment.viewModel.sendMessage(msg, fragment.roomId)
            (fragment.binding as ChatBinding).createDiscussionBar.discussionInput.setText("")
        }
    }
}
