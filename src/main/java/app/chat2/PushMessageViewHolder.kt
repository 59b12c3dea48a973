/*
 * Maps a push message to a state indicator: delivered, still sending, or failed with retry. The
 * holder keeps a countdown timer reference so a timer can later rerun bindMessageState.
 */
package app.chat2

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import id.belvotra.ui.widget.PushMessageStateView
import ui.binding.ChatPushItemBinding

class PushMessageViewHolder(val binding: ChatPushItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var countDownTimer: CountDownTimer? = null

    fun bindMessageState(message: ChatMessageUi, view: PushMessageStateView) {
        // A non-null clientId counts as delivered.
        val state = if (message.clientId != null) {
            ChatMessageUi.State.DELIVER
        } else {
            // Age in milliseconds, e.g. 3000 ms old shows LOADING, 7000 ms shows RETRY.
            val duration = System.currentTimeMillis() - message.timestamp
            if (duration < 5 * 1000) ChatMessageUi.State.LOADING else ChatMessageUi.State.FAILED
        }
        val stateType = when (state) {
            ChatMessageUi.State.DELIVER -> PushMessageStateView.Type.GONE
            ChatMessageUi.State.LOADING -> PushMessageStateView.Type.LOADING
            ChatMessageUi.State.FAILED -> PushMessageStateView.Type.RETRY
        }
        view.setType(stateType)
    }
}
