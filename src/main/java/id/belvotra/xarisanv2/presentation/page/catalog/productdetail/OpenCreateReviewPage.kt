/*
 * Logs a create-review click and opens the create review page for the fragment's product. The flag
 * chooses the source label: "Empty State" when true, "PDP" otherwise.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import id.belvotra.analytic.model.Event
import id.belvotra.navigation.MsaNavigation
import java.util.UUID

/**
 * @see [ProductDetailFragment.setupUi]
 */
internal class OpenCreateReviewPage(private val receiver: ProductDetailFragment) : ((Boolean) -> Unit) {
    override fun invoke(isEmptyState: Boolean) {
        // Both UUIDs are newly generated on each call, so no two clicks share either identifier.
        val createReviewIntent = MsaNavigation.createProductReviewIntent(
            route = MsaNavigation.ProductReviewRoute.Create(
                UUID.randomUUID().toString(),
                receiver.productImage,
                receiver.productName,
                receiver.sku,
                UUID.randomUUID().toString(),
                "1",
                if (isEmptyState) "Empty State" else "PDP"
            )
        )

        // The event is logged before the null check below, so it is recorded even when no intent
        // can be built.
        receiver.eventTracker.trackEvent(
            Event(
                eventName = "CreateReviewClicked",
                eventProperties = mapOf(
                    "sku" to receiver.sku,
                    "source" to if (isEmptyState) "Empty State" else "PDP",
                )
            )
        )

        // A null intent silently skips navigation.
        createReviewIntent?.let { receiver.startActivity(it) }
    }
}
