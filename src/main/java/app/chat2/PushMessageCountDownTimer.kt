/*
 * Waits the given time, then recomputes a push message's state through its view holder to refresh
 * its indicator.
 */
package app.chat2

import android.os.CountDownTimer
import id.belvotra.chatapi.domain.model.chat.ChatMessageUi
import ui.binding.ChatPushItemBinding

class PushMessageCountDownTimer(
    millisInFuture: Long,
    private val holder: PushMessageViewHolder,
    private val message: ChatMessageUi,
    private val binding: ChatPushItemBinding,
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Per-second ticks are ignored; only expiry matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        holder.bindMessageState(message, binding.pushStateView)
    }

}
