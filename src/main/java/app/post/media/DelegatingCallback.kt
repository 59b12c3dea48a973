/*
 * Passes each message on to the wrapped callback, ignores that callback's result and always
 * reports the message as handled.
 */
package app.post.media

import android.os.Handler
import android.os.Message

class DelegatingCallback(private val afterFetch:Handler.Callback):Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        afterFetch.handleMessage(msg)
        return true
    }
}
