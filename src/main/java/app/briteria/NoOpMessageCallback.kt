/*
 * Handler callback that declines every message by returning false, so the Handler's own
 * handleMessage still runs.
 */
package app.briteria

import android.os.Handler
import android.os.Message

internal class NoOpMessageCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean = false
}
