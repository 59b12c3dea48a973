/*
 * Stores a segmented product result in the home adapter and redraws only the item at adapter
 * position 3, not the whole list.
 */
package id.belvotra.social.view.home

import app.mapping.ApiResult
import app.products.SegmentedProduct

class SegmentedProductHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.adapter.run {
            segmentedProductState = data as ApiResult<SegmentedProduct>
            notifyItemChanged(3)
        }
    }
}
