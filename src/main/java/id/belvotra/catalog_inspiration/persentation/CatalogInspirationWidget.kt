/*
 * A self-inflating layout that draws an ApiResult of inspiration collections. Failure hides the
 * whole widget. Loading shows it with a shimmer in place of the content. Success hides the
 * shimmer, shows the title, banner and grid, and fills them. Item taps and banner taps both open
 * deep links through DeepLinkHandler, but only item taps also send an analytics event. render may
 * be called again with each new state.
 */
package id.belvotra.catalog_inspiration.persentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.catalog.ui.CollectionAdapter
import app.catalog.ui.GridSpacingItemDecoration
import app.config2.ConfigHolder
import app.prefs.AppUtils.Companion.dpToPx
import extensions.removeAllItemDecorations
import app.mapping.ApiResult
import catalog2.CatalogInspirationCollections
import catalog2.CatalogInspirationCollection as CatalogInspirationItem
import id.belvotra.analytic.model.Event
import id.belvotra.catalog_inspiration.R
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.toolkit.image.loadImageUrl
import ui.binding2.CollectionListBinding
import extensions.setVisible as setIsVisible

class CatalogInspirationWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val analytics = ConfigHolder(context)

    /**
     * The binding is inflated and attached to this layout on first access, which is the first
     * render call.
     */
    private val binding: CollectionListBinding by lazy {
        CollectionListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * If the helper is null, an empty link is still passed to handleDeeplink, and the event is
     * tracked either way.
     */
    private val onClickItem: (CatalogInspirationItem) -> Unit = { collection ->
        DeepLinkHandler.handleDeeplink(
            DeepLinkHandler.deepLinkHelper?.getGarveroCatalogueDeeplink(collection.name, collection.code) ?: "", context)
        analytics.belvotraEventAnalytics.trackEvent(Event("GarveroCategorySelected", mapOf("source" to "HomePageCatalogue")))
    }

    private val collectionAdapter by lazy {
        CollectionAdapter( onClickItem)
    }

    fun render(state: ApiResult<CatalogInspirationCollections>) {
        with(binding) {
            when (state) {
                is ApiResult.Failure -> {
                    // Hiding root removes the whole widget, title and shimmer included.
                    root.setIsVisible(false)
                }

                is ApiResult.Loading -> {
                    root.setIsVisible(true)
                    setContentVisible(false)
                    shimmerContainer.setIsVisible(true)
                }

                is ApiResult.Success -> {
                    shimmerContainer.setIsVisible(false)
                    setContentVisible(true)
                    setupUi(state.data)
                }
            }
        }
    }

    private fun setupUi(collection: CatalogInspirationCollections) {

        val placeholder = R.drawable.cataloginspiration_default_banner

        // Each item is copied before submission, so the differ receives new instances rather than
        // the objects already in its list.
        collectionAdapter.differ.submitList(collection.collection.map { it.copy() })

        binding.apply {

            title.text = collection.title

            banner.loadImageUrl(
                placeholder = placeholder,
                error = placeholder,
                imgUrl = collection.bannerImage
            )

            // Each Success replaces the listener, so a tap opens the deep link for the latest
            // collection.
            banner.setOnClickListener {
                val deeplink =
                    DeepLinkHandler.deepLinkHelper?.getGarveroCatalogueDeeplink(defaultCollection = collection) ?: ""
                DeepLinkHandler.handleDeeplink(deeplink, context)
            }

            collectionRv.apply {
                adapter = collectionAdapter
                // setupUi runs on every Success. Without clearing the decorations first, each
                // render would stack another 8dp spacing decoration and the gaps would widen.
                removeAllItemDecorations()
                addItemDecoration(GridSpacingItemDecoration(dpToPx(8)))
            }
        }
    }

    private fun setContentVisible(visible: Boolean) {
        with(binding) {
            title.setIsVisible(visible)
            banner.setIsVisible(visible)
            collectionRv.setIsVisible(visible)
        }
    }
    companion object {
        private const val DEFAULT_STYLE = 0
    }

}
