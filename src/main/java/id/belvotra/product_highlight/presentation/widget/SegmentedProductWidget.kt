/*
 * Shows the promotion-of-the-day product list with a countdown, driven by the ApiResult states
 * given to bindState, and routes product and see-all clicks. setTitle and setSeeAllDeeplink store
 * values that bindState and the click handlers read later. Both adapters call back with a section
 * name, and the handlers use it to choose between the PDP, a deeplink, the main activity or a
 * promo-ended dialog. When the countdown finishes, the promotion is marked ended, which changes
 * how later promotion clicks behave.
 */
package id.belvotra.product_highlight.presentation.widget

import app.dialog.BelvotraAlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.velrario.bindings.ProductSectionsBinding
import androidx.core.content.ContextCompat as ContextCompatHelper
import app.ui.decoration.VerticalSpacingDecoration
import dimens.dpToPx
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import id.belvotra.product_highlight.R
import app.products.HighlightProduct
import app.products.HighlightProducts
import app.products.SegmentedProduct
import id.belvotra.product_highlight.presentation.VelraRioMainActivity
import id.belvotra.product_highlight.presentation.widget.adapter.ProductWidgetAdapter
import id.belvotra.ui.utils.ClickUtils
import extensions.removeAllItemDecorations
import app.mapping.ApiResult
import app.highlight.scroll.SegmentedProductScrollListener
import app.highlight2.HighlightTracker
import extensions.setVisible
import id.belvotra.ui.R as UiR

class SegmentedProductWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Records clicks and see-all taps, and supplies trendingVariant, which openProductPdp sends as
     * the PDP segment.
     */
    internal val variantHolder = HighlightTracker(context)
    private var sectionTitle = ""
    private var promoSeeAllDeeplink = ""
    private var trendingSeeAllDeeplink = ""
    /**
     * The countdown's onFinished sets this, and bindState clears it while time remains; while it
     * is true, promotion clicks show the dialog instead of the PDP.
     */
    private var isPromoEnded = false
    internal var lastRefreshMillis = 0L
    internal val debounceMillis = 2000L
    /**
     * Inflated with attachToRoot false and added by hand on first access, so the first call that
     * touches binding, such as setTitle or bindState, puts the layout into this view.
     */
    private val binding: ProductSectionsBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.product_widget_segmented_product, this, false).apply {
            addView(this)
        }.let { ProductSectionsBinding.bind(it) }
    }
    /**
     * Both adapters report clicks with their section name, which onClickProduct and
     * onSeeAllClicked use to pick a destination.
     */
    private val promoAdapter =
        ProductWidgetAdapter(
            listener = ((::onClickProduct)),
            "PROMOTION",
            seeAllListener = ((::onSeeAllClicked))
        )
    private val trendingAdapter =
        ProductWidgetAdapter(
            listener = ((::onClickProduct)),
            "TRENDING",
            seeAllListener = ((::onSeeAllClicked))
        )

    /**
     * Built on first use; the negative button is hidden, so only the action button is shown.
     */
    private val dialog: BelvotraAlertDialog by lazy {
        val dialog = BelvotraAlertDialog.BelvotraAlertDialogFactory.create(
            context,
            cancelable = true
        )
        dialog.setActionMargins(32.dpToPx())
        dialog.setActionText(context.getString(R.string.product_text_yes_ready))
        dialog.setImage(
            ContextCompatHelper.getDrawable(
                context,
                UiR.drawable.ui_ic_melati_salam
            )
        )
        dialog.setTitleText(context.getString(R.string.product_dialog_promo_end_title))
        dialog.setSubtitle(context.getString(R.string.product_dialog_promo_end_subtitle))
        dialog.negativeButton.setVisible(false)
        dialog
    }

    private fun onClickProduct(product: HighlightProducts, section: String) {
        // Tracking runs before routing, so ended-promo clicks are still recorded; a section that
        // matches no branch opens nothing.
        variantHolder.trackHighlightProductClicked(product, section, isPromoEnded)
        when (section) {
            "TRENDING" -> {
                openProductPdp(product, section)
            }

            "PROMOTION" -> {
                if (isPromoEnded) {
                    // The listener is set again on each ended-promo click; it only dismisses, so
                    // the user stays on this screen.
                    dialog.setActionClickListener {
                        dialog.dismissDialog()
                    }
                    dialog.showDialog()
                } else {
                    openProductPdp(product, section)
                }
            }

            "SUGGESTION" -> {
                openProductPdp(product, section)
            }
        }
    }

    private fun onSeeAllClicked(section: String, source: String) {
        variantHolder.trackSeeAllClicked(section, source)
        // A non-empty stored deeplink wins; an empty one falls back to the main activity opened
        // with the section name. Any other section is only tracked.
        when {
            section == "PROMOTION" -> {
                if (!promoSeeAllDeeplink.isEmpty())
                    DeepLinkHandler.handleDeeplink(promoSeeAllDeeplink, context)
                else {
                    context.startActivity(
                        VelraRioMainActivity.createIntent(
                            context,
                            "PROMOTION"
                        )
                    )
                }
            }

            section == "TRENDING" -> {
                if (!trendingSeeAllDeeplink.isEmpty())
                    DeepLinkHandler.handleDeeplink(trendingSeeAllDeeplink, context)
                else
                    context.startActivity(
                        VelraRioMainActivity.createIntent(
                            context,
                            "TRENDING"
                        )
                    )
            }
        }
    }


    /** The promo section shows [promo]; the trending section's title goes to its own header. */
    fun setTitle(promo: String, trending: String) {
        // Stored rather than applied: the promo header gets this text only when bindState receives
        // a Success.
        sectionTitle = promo
        binding.trendingSection.sectionName.text = trending
    }

    fun setSeeAllDeeplink(promo: String, trending: String) {
        promoSeeAllDeeplink = promo
        trendingSeeAllDeeplink = trending
    }

    private fun setIsContainerVisible(isVisible: Boolean) {
        binding.rootLayout.setVisible(isVisible)
    }

    fun bindState(segmentedProductState: ApiResult<SegmentedProduct>) {
        // Loading and Success keep the container shown and Failure hides it; a Success whose
        // promotion and trending lists are both empty then hides it as well.
        setIsContainerVisible(segmentedProductState !is ApiResult.Failure)
        val showContent = segmentedProductState is ApiResult.Success
        if (showContent) {
            val data = segmentedProductState.data
            setIsContainerVisible(
                data.promotionOfTheDay.products.isNotEmpty() || data.trending.products.isNotEmpty()
            )
        }
        // Loading shows only the promo shimmer and Failure shows neither; Success shows the
        // content, which is hidden again below if the promo list is empty.
        binding.promoSection.rootContainer.setVisible(showContent)
        binding.promoSection.shimmerContainer.setVisible(
            segmentedProductState is ApiResult.Loading
        )

        if (showContent) {
            val promo = segmentedProductState.data.promotionOfTheDay
            // Promotion Section
            binding.promoSection.rootContainer.setVisible(!promo.products.isNullOrEmpty())
            binding.promoSection.rvProduct.apply {
                adapter = promoAdapter

                // Cleared first so that repeated Success binds do not stack spacing decorations on
                // the same RecyclerView.
                removeAllItemDecorations()
                addItemDecoration(
                    VerticalSpacingDecoration(
                        binding.promoSection.root.context,
                        promo.products.size
                    )
                )
                addOnScrollListener(SegmentedProductScrollListener(this@SegmentedProductWidget))
            }
            binding.promoSection.seeAll.setOnClickListener(
                ClickUtils.DebouncedClickListener(600L) {
                    onSeeAllClicked(
                        "PROMOTION",
                        "button"
                    )
                }
            )
            // A trailing HighlightProduct.Empty follows the products, so 3 promo products become a
            // 4-item list.
            val highlightProducts: List<HighlightProduct> =
                promo.products.map { HighlightProduct.HiglightProduct(it) } + HighlightProduct.Empty
            promoAdapter.submitList(highlightProducts)
            binding.promoSection.illustration.setImageResource(R.color.white_base)
            binding.promoSection.sectionName.text = sectionTitle
            // Move the server-side end time onto the local clock
            val timerStartTime = System.currentTimeMillis()
            val serverTime = promo.serverCurrentEpochTime
            val endTime =
                (promo.promotionEndEpochTime - serverTime) + timerStartTime
            binding.promoSection.timerView.endTimeMillis = endTime
            // Assigned before startCountdown, so a finish updates both the flag and the adapter.
            binding.promoSection.timerView.onFinished = {
                isPromoEnded = true
                promoAdapter.setPromoEnded(true)
            }
            binding.promoSection.timerView.startCountdown()
            // Only a positive remaining duration clears the ended state, so a rebind with a fresh
            // end time makes promotion clicks open the PDP again; otherwise the earlier state is
            // kept.
            if (binding.promoSection.timerView.durationInMilli > 0) {
                isPromoEnded = false
                promoAdapter.setPromoEnded(false)
            }
        }
        // Runs for every state, so the trending section and its shimmer stay hidden after any
        // bindState, although setTitle still writes the trending title.
        binding.trendingSection.rootContainer.setVisible(false)
        binding.trendingSection.shimmerContainer.setVisible(false)

    }

    /**
     * deeplinkSource is passed empty, and the segment comes from the tracker's trendingVariant.
     */
    fun openProductPdp(product: HighlightProducts, section: String) {
        context.startActivity(
            MsaNavigation.createGarveroPdpIntent(
                sku = product.sku,
                navigationSource = PdpNavigationSource.HIGHLIGHT,
                deeplinkSource = "",
                section = section,
                segment = getProductVariant()
            )
        )
    }

    fun getProductVariant(): String = variantHolder.trendingVariant as String

    /**
     * Reading widget.dialog builds the lazy dialog first if it has not been used yet, then
     * dismisses it.
     */
    companion object {
        /** The promo-ended dialog's action: closes the dialog. */
        @JvmStatic
        fun resetSelection(widget: SegmentedProductWidget) = widget.dialog.dismissDialog()
    }

}
