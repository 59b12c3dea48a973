package app.click

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class EdgeTouchInterceptor : RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Requires a LinearLayoutManager; any other layout manager throws here.
        val layoutManager = rv.layoutManager as LinearLayoutManager

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Compare horizontal and vertical movement since the touch went down
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                // Equal movement counts as horizontal because the test is strict.
                if (dy > dx) {
                    // Vertical movement: let the parent intercept it.
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    val isLeftSwipe = e.x < downX
                    // No horizontal movement also counts as a right swipe.
                    val isRightSwipe = !isLeftSwipe
                    // Determine if RecyclerView is already at its edges horizontally.
                    val atStart = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    // Without an adapter the list is never treated as at its end.
                    val atEnd = rv.adapter?.let { layoutManager.findLastCompletelyVisibleItemPosition() == it.itemCount - 1 } ?: false

                    if ((atEnd && isLeftSwipe) || (atStart && isRightSwipe)) {
                        // At the edge in the direction of the swipe:
                        // let the parent intercept the event.
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                        // Both branches return false: this listener never consumes events, it only
                        // toggles whether the parent may intercept.
                        return false
                    } else {
                        // Not at the edge in the direction of the swipe:
                        // keep the event in the RecyclerView.
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                        return false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                downX = 0f
                downY = 0f
                // Releases the parent so the next gesture starts unblocked.
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No extra processing needed here.
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Not needed here.
    }
}
