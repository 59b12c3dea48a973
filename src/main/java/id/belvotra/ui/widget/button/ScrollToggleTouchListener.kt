package id.belvotra.ui.widget.button

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollToggleTouchListener(
    lifecycle: LifecycleCoroutineScope,
    private val button: BelvotraFloatingButton
) : View.OnTouchListener {

    private val lifecycle: LifecycleCoroutineScope = lifecycle

    private var job: Job? = null
    private var lastTouchTime: Long = 0

    override fun onTouch(v: View,  event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL, MotionEvent.ACTION_DOWN -> {
                // Hide at most once every 600 ms
                if (SystemClock.elapsedRealtime() - lastTouchTime > 600 ) {
                    job?.cancel(null)
                    button.hide()
                    // The timestamp is taken after hide(), so the 600 ms window counts from the
                    // last hide.
                    lastTouchTime = SystemClock.elapsedRealtime()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A job still waiting is cancelled first, so only the last release shows the
                // button. The next move cancels this one before hiding.
                job?.cancel(null)
                job = lifecycle.launch {
                    delay(1500L)
                    button.show()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and handles
        // clicks.
        return false
    }
}
