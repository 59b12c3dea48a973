/*
 * Reports horizontal scrolls of the segmented product widget as a "promo" product-swipe event and
 * ignores vertical scrolls. The throttle timestamps live on the widget.
 */
package app.highlight.scroll

import androidx.recyclerview.widget.RecyclerView
import id.belvotra.product_highlight.presentation.widget.SegmentedProductWidget

/** Tracks scroll events on the segmented product widget. */
class SegmentedProductScrollListener(private val widget: SegmentedProductWidget) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0) {
            // Drops the event if less than debounceMillis has passed since lastRefreshMillis. The
            // timestamp is updated only after an event is sent.
            if (System.currentTimeMillis() - widget.lastRefreshMillis < widget.debounceMillis) return
            widget.variantHolder.trackProductSwiped("promo")
            widget.lastRefreshMillis = System.currentTimeMillis()
        }
    }
}
