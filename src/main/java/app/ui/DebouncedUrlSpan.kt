/*
 * Clickable span that forwards a wrapped URL span's address to an optional callback, dropping
 * clicks that arrive within minClickInterval ms of the last forwarded one.
 */
package app.ui

import android.os.SystemClock
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class DebouncedUrlSpan(
    private val minClickInterval: Long,
    private val onUrlClicked: ((String) -> Unit)?,
    private val urlSpan: URLSpan,
    private val underlined: Boolean
) : ClickableSpan() {
    private var lastClickTime: Long = 0

    override fun onClick(widget: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // With a 500 ms interval and the last forward at 1000, a click at 1300 is dropped; from
        // 1500 on, clicks pass.
        if (currentTime - lastClickTime < minClickInterval) return
        // A tag on the view swallows one click and is cleared, so the next click can pass.
        if (widget.tag != null) {
            widget.tag = null
            return
        }
        onUrlClicked?.invoke(urlSpan.url)
        // Only forwarded clicks restart the interval.
        lastClickTime = SystemClock.elapsedRealtime()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
    }
}
