/*
 * Turns touches on a view into four swipe callbacks. onTouch feeds each event to a
 * GestureDetector, whose FlingListener sorts a fling by its dominant axis and calls onSwipeLeft,
 * Right, Up or Down. Subclasses override those open methods.
 */
package app.ui.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeGestureListener(ctx: Context) : View.OnTouchListener {
  private val detector: GestureDetector = GestureDetector(ctx, FlingListener())
  final override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)

  private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
    // Claiming the down event keeps the detector tracking the gesture, so a later fling can be
    // reported.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
      var result = false
      try {
        val diffY = e2.y - e1.y
        val diffX = e2.x - e1.x
        // The larger displacement picks the axis. For example, diffX = -150 and diffY = 40 with
        // velocityX = -300 clears both 100 thresholds on X and calls onSwipeLeft.
        if (abs(diffX) > abs(diffY)) {
          if (abs(diffX) > 100 && abs(velocityX) > 100) {
            if (diffX > 0) {
              onSwipeRight()
            } else {
              onSwipeLeft()
            }
            result = true
          }
        } else if (abs(diffY) > 100 && abs(velocityY) > 100) {
          if (diffY > 0) {
            onSwipeDown()
          } else {
            onSwipeUp()
          }
          result = true
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
      }
      return result
    }
  }

  open fun onSwipeUp() {
  }

  open fun onSwipeDown() {
    throw NullPointerException()
  }

  open fun onSwipeLeft() {
  }

  open fun onSwipeRight() {
  }
}
