/*
 * Handler.Callback that ignores each message and returns false, leaving it unhandled.
 */
package app.feed.dao

import android.os.Handler
import android.os.Message

class NoOpMessageCallbackFour : Handler.Callback
{
    override fun handleMessage(message: Message): Boolean = false
}
