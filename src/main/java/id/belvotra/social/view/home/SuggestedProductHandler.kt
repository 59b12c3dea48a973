/*
 * Stores a suggested product result in the home adapter and redraws only adapter position 3, the
 * same position the segmented product handler refreshes.
 */
package id.belvotra.social.view.home

import app.mapping.ApiResult
import app.products.SuggestedProduct

class SuggestedProductHandler(private val activity: HomeActivity) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        activity.adapter.run {
            suggestedProduct = data as ApiResult<SuggestedProduct>
            notifyItemChanged(3)
        }
    }
}
