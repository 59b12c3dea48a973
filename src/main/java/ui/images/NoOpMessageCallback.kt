package ui.images

import android.os.Handler
import android.os.Message

/**
 * Does nothing, just intercept the messages received by the handler
 */
class NoOpMessageCallback : Handler.Callback {
    /**
     * Discard the incoming message.
     *
     * @param message an incoming message.
     * @return always True.
     */
    override fun handleMessage(message: Message): Boolean {
        // Returning true marks the message handled, so the Handler's own handleMessage never runs.
        return true
    }
}
