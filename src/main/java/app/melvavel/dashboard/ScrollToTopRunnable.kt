/*
 * Jumps the given RecyclerView to its first item without animating.
 */
package app.melvavel.dashboard

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopRunnable(
    val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(0)
    }
}
