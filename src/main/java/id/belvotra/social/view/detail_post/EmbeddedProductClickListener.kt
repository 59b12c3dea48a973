/*
 * Routes taps on product cards embedded in an auto-post to a product detail screen, and logs card
 * clicks. The auto-post event given at construction picks the navigation source passed to that
 * screen. Embedded cards and recommendation media map different event pairs, and any other event
 * gets NOT_DEFINED. Embedded cards prefer the deeplink carried in the card data and fall back to
 * the activity's SKU-based navigation; recommendation media always build the product detail intent
 * from the SKU.
 */
package id.belvotra.social.view.detail_post

import android.content.Intent
import android.net.Uri
import id.belvotra.analytic.model.Event
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.navigation.DeepLinkHandler
import id.belvotra.navigation.MsaNavigation
import id.belvotra.navigation.PdpNavigationSource
import app.ui.click.ProductRecommendationListener
import app.media.ui.ProductDetailProductRecommendationMediaDataUiModel

internal class EmbeddedProductClickListener(private val event: AutoPostEvent, private val activity: DetailedPostActivity) : ProductRecommendationListener {

    override fun onEmbeddedProductClick(embeddedProductData: EmbeddedProductCardView.EmbeddedProductData) {
        // Only review and discussion events get a specific source here; for example,
        // GROUP_ACTIVATED maps to NOT_DEFINED in this method.
        val pdpNavigationSource = when (event) {
            AutoPostEvent.PRODUCT_REVIEW_CREATED -> PdpNavigationSource.ULASAN_NEWS_FEED
            AutoPostEvent.PRODUCT_DISCUSSION_CREATED -> PdpNavigationSource.DISCUSSION_NEWS_FEED
            else -> PdpNavigationSource.NOT_DEFINED
        }

        val deeplinkFromApi = embeddedProductData.deeplink
        // An empty deeplink skips parsing and goes straight to the SKU route in the else branch.
        if (deeplinkFromApi.isNotEmpty()) {
            try {
                val intent = Intent()
                intent.data = Uri.parse(deeplinkFromApi)
                DeepLinkHandler.handleIntent(intent, activity) {
                    intent.action = Intent.ACTION_VIEW
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                // Any exception while parsing or handling the deeplink falls back to the same SKU
                // route, so a malformed link still opens the product.
                activity.navigateToPdp(
                    activity,
                    embeddedProductData.sku,
                    pdpNavigationSource,
                    activity.postId
                )
            }
        } else {
            activity.navigateToPdp(
                activity,
                embeddedProductData.sku,
                pdpNavigationSource,
                activity.postId
            )
        }

    }

    override fun onProductDetailClicked(data: ProductDetailProductRecommendationMediaDataUiModel) {
        val productId = data.sku
        val pdpNavigationSource = when (event) {
            AutoPostEvent.GROUP_ACTIVATED -> PdpNavigationSource.KISAHKU_GROUP_ACTIVATED
            AutoPostEvent.GROUP_FINISHED -> PdpNavigationSource.KISAHKU_GROUP_FINISHED
            else -> PdpNavigationSource.NOT_DEFINED
        }
        // The intent builder can return null, in which case run is skipped and nothing is opened.
        MsaNavigation.createGarveroPdpIntent(
            sku = productId,
            navigationSource = pdpNavigationSource,
            deeplinkSource = "",
            section = "",
            segment = "",
            selectedPostID = activity.postId
        )?.run {
            activity.startActivity(this)
        }
    }

    override fun onProductCardClick(data: ProductDetailProductRecommendationMediaDataUiModel, newNotificationStatus: Boolean) {
        // Only a false notification status is tracked: true maps to an empty string, which the
        // isNotBlank check filters out, so no event is sent.
        val status = if (newNotificationStatus) "" else "disabled"
        if (status.isNotBlank()) {
            activity.belvotraEventAnalytics.trackEvent(Event(eventName = "ProductCardAutopostClicked", eventProperties = mapOf("button" to status)))
        }
    }
}
