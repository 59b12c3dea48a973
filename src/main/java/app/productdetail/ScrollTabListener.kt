/*
 * Scroll listener that uses the fragment's isDiscussionTabTracked flag to make sure the
 * discussion-tab event is sent only once per fragment.
 */
package app.productdetail

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import bindings.ProductDetailBinding
import id.belvotra.analytic.model.Event
import id.belvotra.xarisanv2.presentation.page.catalog.productdetail.ProductDetailFragment

/**
 * Tracks the discussion tab once, when the view is scrolled to the bottom and the discussion section is visible.
 */
class ScrollTabListener(val fragment: ProductDetailFragment, val scrollBounds: Rect): NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = this.fragment
        // The bottom counts as reached only when the last child's bottom equals height plus
        // scrollY exactly. getLocalVisibleRect fills scrollBounds and returns true if any part of
        // the discussion container is on screen.
        if (!fragment.isDiscussionTabTracked &&
            view.getChildAt(view.childCount - 1).bottom - (view.height + view.scrollY) == 0 && (fragment.binding as ProductDetailBinding).fragmentProductDiscussionSummaryContainer.getLocalVisibleRect(this.scrollBounds)) {
            fragment.eventTracker.trackEvent(Event("GarveroProductDetailTabSelected"))
            // Setting the flag stops later scrolls to the bottom from sending the event again.
            fragment.isDiscussionTabTracked = true
        }
    }
}
