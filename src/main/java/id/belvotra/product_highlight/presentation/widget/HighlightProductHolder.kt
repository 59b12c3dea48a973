package id.belvotra.product_highlight.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class HighlightProductHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val segmentedProductWidget = SegmentedProductWidget(context)
    private val suggestedProductWidget = SuggestedProductWidget(context)

    init {
        orientation = VERTICAL
        // Add order sets the on-screen order: segmented products sit above suggested products.
        addView(segmentedProductWidget)
        addView(suggestedProductWidget)
    }

    /**
     * Both setters only reach the suggested widget. The segmented widget keeps its own deeplinks
     * and title.
     */
    fun setSuggestedProductSeeAllDeeplink(deeplink : String){
        suggestedProductWidget.setSeeAllDeeplink(deeplink)
    }

    fun setSuggestedProductTitle(title : String){
        suggestedProductWidget.setTitle(title)
    }

}
