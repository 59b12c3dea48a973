/*
 * Handler callback that consumes nothing; returning false hands every message to the Handler's own
 * handleMessage.
 */
package app.community.db

import android.os.Handler
import android.os.Message

internal class NoOpHandlerCallback : Handler.Callback {
    override fun handleMessage(it: Message): Boolean = false
}
