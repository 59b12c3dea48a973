/*
 * Touch listener that lets a horizontal RecyclerView inside a scrollable parent keep horizontal
 * drags while passing vertical ones to the parent. It records where the touch goes down. On each
 * move it compares horizontal and vertical travel, then allows or blocks interception by the
 * parent. It never consumes events itself.
 */
package app.recycler.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalScrollTouchListener : RecyclerView.OnItemTouchListener {

    /**
     * Down point shared between the DOWN, MOVE and UP cases, reset to 0 on UP.
     */
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Throws ClassCastException if the RecyclerView uses a different layout manager.
        val layoutManager = rv.layoutManager as LinearLayoutManager
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
                startY = 0f
                // When the touch lifts, the parent may intercept again.
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                val absDx = abs(e.x - startX)
                val absDy = abs(e.y - startY)
                // A mostly vertical drag, such as dx 5 and dy 20, releases the gesture to the
                // parent. A tie such as dx 10 and dy 10 falls to the horizontal branch.
                if (absDy > absDx) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // True when the finger has moved left of the down point, which moves the list
                    // toward its last item.
                    val isScrollingRight = e.x < startX
                    val lastItemReached = isScrollingRight
                            && layoutManager.findLastCompletelyVisibleItemPosition() == rv.adapter?.itemCount?.minus(1)
                    val firstItemReachedWhileScrollingLeft = isScrollingRight.not()
                            && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    // The parent is blocked unless the list already sits at the end it is moving
                    // toward. For example, dragging left while the last item is fully visible lets
                    // the parent take over.
                    if (!lastItemReached && !firstItemReachedWhileScrollingLeft) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    } else rv.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves every event to the RecyclerView's normal handling, and this
        // listener only adjusts the parent.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Nothing to do
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Nothing to do.
    }
}
