/*
 * Stacks a segmented product widget above a suggested product widget and forwards titles, see-all
 * deeplinks and ApiResult states to them. The holder keeps no state of its own. Each setter passes
 * its values straight to one child.
 */
package id.belvotra.product_highlight.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import app.mapping.ApiResult
import app.products.SegmentedProduct
import app.products.SuggestedProduct

class HighlightProductHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val segmentedProductWidget = SegmentedProductWidget(context)
    private val suggestedProductWidget = SuggestedProductWidget(context)

    init {
        orientation = VERTICAL
        // The order of the addView calls decides the stacking, so the segmented widget sits on
        // top.
        addView(segmentedProductWidget)
        addView(suggestedProductWidget)
    }

    fun setSuggestedProductSeeAllDeeplink(deeplink : String){
        suggestedProductWidget.seeAllDeeplink = deeplink
    }

    fun setSuggestedProductTitle(title : String){
        suggestedProductWidget.title = title
    }

    /**
     * The promo title reaches its header only on the segmented widget's next Success bind, so call
     * this before setSegmentedProductStatus.
     */
    fun setSegmentedProductTitle(promoTitle: String, trendingTitle: String) {
        segmentedProductWidget.setTitle(promoTitle, trendingTitle)
    }

    fun setSegmentedProductSeeAllDeeplink(promoDeeplink: String, trendingDeeplink: String) {
        segmentedProductWidget.setSeeAllDeeplink(promoDeeplink, trendingDeeplink)
    }

    fun setSegmentedProductStatus(state: ApiResult<SegmentedProduct>) {
        segmentedProductWidget.bindState(state)
    }

    fun setSuggestedProductStatus(state: ApiResult<SuggestedProduct>) {
        suggestedProductWidget.bindState(state)
    }

}
