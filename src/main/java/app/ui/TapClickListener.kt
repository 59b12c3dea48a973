package app.ui

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Calls onClicked when a finger lifts within 200 px on each axis of where it went down, keeping
 * the down point in caller-supplied Ref holders.
 */
class TapClickListener(private val startX: Ref.IntRef, private val startY: Ref.IntRef, private val onClicked: () -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x.toInt()
                startY.element = event.y.toInt()
            }

            MotionEvent.ACTION_UP -> {
                val endX = event.x.toInt()
                val endY = event.y.toInt()

                val deltaX = abs(startX.element - endX)
                val deltaY = abs(startY.element - endY)

                // Down at (100,100) and up at (250,310) gives deltaY 210 > 200, so no click.
                if (deltaX > 200 || deltaY > 200) return false
                onClicked()
            }
        }
        // Always returns false, so the view's own touch handling still runs.
        return false
    }
}
