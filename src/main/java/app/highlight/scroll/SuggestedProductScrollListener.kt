/*
 * Reports horizontal scrolls of the suggested product widget as a "suggestion" swipe event through
 * the widget's tracker and ignores vertical scrolls.
 */
package app.highlight.scroll

import androidx.recyclerview.widget.RecyclerView
import id.belvotra.product_highlight.presentation.widget.SuggestedProductWidget

/** Tracks scroll events on the suggested product widget. */
class SuggestedProductScrollListener(private val widget: SuggestedProductWidget) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) {
            // Skips the event if less than debounceMillis has passed since lastClickTime. That
            // time is stamped only after an event is sent.
            if (System.currentTimeMillis() - widget.lastClickTime < widget.debounceMillis) return
            widget.tracker.trackProductSwiped("suggestion")
            widget.lastClickTime = System.currentTimeMillis()
        }
    }
}
