package kyc.state

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

// Lets a scrollable text box inside a scrolling sheet scroll its own text: while a finger is down
// the parents may not take the touch, and they get it back when the finger lifts. The touch is
// not consumed, so the text box still handles it.
class EditTextTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val lifted = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        v.parent?.requestDisallowInterceptTouchEvent(!lifted)
        return false
    }
}
