/*
 * Scrolls the RecyclerView to the index of the last item in the given message list when run.
 */
package chatroom

import androidx.recyclerview.widget.RecyclerView

class ScrollToLastMessageRunnable(
    private val recyclerView: RecyclerView,
    private val messages: ArrayList<*>
) : Runnable {

    override fun run() {
        recyclerView.scrollToPosition(messages.size - 1)
    }
}
