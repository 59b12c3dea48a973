/*
 * On its first scroll callback, removes all the list's scroll listeners, itself included, then
 * smooth-scrolls to the top.
 */
package id.belvotra.social.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ScrollClearListener(private val view: View) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (view as RecyclerView).clearOnScrollListeners()
        view.smoothScrollToPosition(0)
    }
}
