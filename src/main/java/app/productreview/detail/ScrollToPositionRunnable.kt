/*
 * Runnable that, when run, smooth-scrolls the captured RecyclerView to the position fixed at
 * construction.
 */
package app.productreview.detail

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int
) : Runnable {
    override fun run() {
        recyclerView.smoothScrollToPosition(position)
    }
}
