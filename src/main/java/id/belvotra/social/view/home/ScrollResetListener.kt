/*
 * Works as a one-shot listener. On its first scroll callback it removes every scroll listener from
 * the view, itself included, then smoothly scrolls to the top.
 */
package id.belvotra.social.view.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollResetListener(
   private val view: View,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (view as RecyclerView).clearOnScrollListeners()
        (view as RecyclerView).smoothScrollToPosition(0)
    }
}
