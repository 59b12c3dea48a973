/*
 * Renders the suggested-products section from an ApiResult: a shimmer while loading, the product
 * list on a success with at least one product, and nothing on any other result. On success it
 * builds a new ProductWidgetAdapter wired to this widget's product and see-all handlers, then
 * submits the products plus a trailing Empty item. Product taps are tracked and open a product
 * detail screen whose segment is the tracker's trending variant. See-all taps, from either the
 * button or the card, are tracked and then follow seeAllDeeplink or fall back to the main
 * activity. bindState reads title when it runs, and the click handlers read seeAllDeeplink, so
 * both should be set before those points.
 */
package id.belvotra.product_highlight.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.velrario.bindings.ProductSuggestedBinding
import app.ui.decoration.VerticalSpacingDecoration
import extensions.setVisible
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.product_highlight.R.color
import app.products.HighlightProducts
import app.products.HighlightProduct as VelraRioItem
import app.products.SuggestedProduct
import id.belvotra.product_highlight.presentation.VelraRioMainActivity
import id.belvotra.product_highlight.presentation.widget.adapter.ProductWidgetAdapter
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import app.highlight.scroll.SuggestedProductScrollListener
import app.mapping.ApiResult
import app.highlight2.HighlightTracker
import extensions.removeAllItemDecorations

class SuggestedProductWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this layout on first access, which only bindState triggers, so the
     * section's views appear at the first bind.
     */
    private val binding by lazy {
        ProductSuggestedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    internal val tracker = HighlightTracker(context)
    /**
     * Re-read from the tracker on every access rather than stored, so each product click sends the
     * tracker's current variant.
     */
    val productVariant: String get() = tracker.trendingVariant as String
    internal var lastClickTime = 0L
    internal val debounceMillis = 2000L

    var title: String = ""
    /**
     * When left empty, see-all opens the main activity with the SUGGESTION section instead of a
     * deep link.
     */
    var seeAllDeeplink: String = ""

    private fun onClickProduct(highlightProducts: HighlightProducts, section: String) {
        tracker.trackHighlightProductClicked(highlightProducts = highlightProducts, section = section, isEnded = false)
        context.startActivity(
            MsaNavigation.createGarveroPdpIntent(
                sku = highlightProducts.sku,
                navigationSource = PdpNavigationSource.HIGHLIGHT,
                deeplinkSource = "",
                section = section,
                segment = productVariant
            )
        )
    }

    private fun onSeeAllClicked(section: String, src: String) {
        tracker.trackSeeAllClicked(section = section, src = src)
        when {
            seeAllDeeplink.isNotEmpty() -> DeepLinkHandler.handleDeeplink(seeAllDeeplink, context)
            else -> context.startActivity(
                VelraRioMainActivity.IntentBuilder.createIntent(
                    context,
                    "SUGGESTION"
                )
            )
        }
    }

    fun bindState(suggestedProductState: ApiResult<SuggestedProduct>) {
        binding.suggestedSection.apply {
            // Only Success shows the content and only Loading shows the shimmer, so any other
            // result hides both.
            rootContainer.setVisible(suggestedProductState is ApiResult.Success)
            shimmerContainer.setVisible(suggestedProductState is ApiResult.Loading)
            if(suggestedProductState is ApiResult.Success) {
                val state = suggestedProductState.data
                // A new adapter is created on every successful bind, so list state from an earlier
                // bind is not carried over.
                val productAdapter = ProductWidgetAdapter(
                    listener = ::onClickProduct,
                    section = "SUGGESTION",
                    seeAllListener = ::onSeeAllClicked
                )
                // Overrides the visibility set above, so a success with zero products stays
                // hidden.
                rootContainer.setVisible(state.products.isNotEmpty())

                illustration.setImageResource(color.white_base)
                sectionName.text = title
                timerView.setVisible(false)
                rvProduct.apply {
                    setHasFixedSize(true)
                    adapter = productAdapter
                    // Clearing old decorations first keeps repeated binds from stacking spacing,
                    // and the new decoration is sized with the current product count.
                    removeAllItemDecorations()
                    addItemDecoration(VerticalSpacingDecoration(root.context, state.products.size))
                    addOnScrollListener(SuggestedProductScrollListener(this@SuggestedProductWidget))
                }
                seeAll.apply {
                    setOnClickListener(
                        DebouncedClickListener(600) {
                            onSeeAllClicked("SUGGESTION", "button")
                        }
                    )
                }
                // Products followed by a trailing "see all" card
                val products: List<VelraRioItem> =
                    state.products.map { VelraRioItem.HiglightProduct(it) } + VelraRioItem.Empty
                // For example, three products become four items: three HiglightProduct rows and
                // the Empty item, which the adapter shows as the see-all card.
                productAdapter.submitList(products)
            }

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
