package gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that reports a downward fling as [onSwipeDown]. The touch is not consumed, so
 * the view still handles it.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dy = e2.y - start.y
            // A mostly vertical move of at least 100 px, flung fast enough, counts as a swipe down.
            if (dy > 100 && abs(dy) > abs(e2.x - start.x) && abs(velocityY) > 100) {
                onSwipeDown()
                return true
            }
            return false
        }
    })

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return false
    }

    open fun onSwipeDown() {}
}
