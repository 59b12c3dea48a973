package id.belvotra.ui.utils

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import app.click.ClickForwarder

fun TextView.clicks() = callbackFlow<Unit> {
    setOnClickListener(ClickForwarder(this))
    // Removing the listener when collection ends drops the view's reference to this flow.
    awaitClose { setOnClickListener(null) }
}

fun View.setDebouncedClickListener(delay: Long = 600, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(delay, action))
}

class DebouncedClickListener(
    private val delay: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Clicks within delay ms of the last handled click are dropped; lastClickTime starts at 0,
        // so the first click always passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < delay) return

        // execute the action
        action(view)

        // update the last click time
        lastClickTime = SystemClock.elapsedRealtime()
    }
}

fun View.setDefaultDebouncedClickListener(action: (View) -> Unit) {
    setDebouncedClickListener(delay = 600, action)
}

// A click listener with the default 600 ms debounce, for an action that needs no view.
fun View.onClick(action: () -> Unit) {
    setDefaultDebouncedClickListener { action() }
}
