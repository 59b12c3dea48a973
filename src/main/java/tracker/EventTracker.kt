/*
 * Turns each review screen event into an analytics Event with a fixed name and a string-keyed
 * property map, then sends it through AnalyticsTracker.
 */
package tracker

import analytics2.AnalyticsTracker
import id.belvotra.analytic.model.Event
import review.events.ReviewEvent

/** Sends the product review screens' events to the app's analytics tracker. */
class EventTracker(private val analyticsTracker: AnalyticsTracker) {

    /**
     * Submitting a review goes through the same mapping and is reported as SubmitReviewClicked.
     */
    fun trackSubmitReview(param: ReviewEvent.SubmitReviewParam) = trackEvent(param)

    fun trackEvent(event: ReviewEvent) {
        // This when has no else, so the compiler requires a branch for every ReviewEvent subtype.
        // Adding a subtype fails compilation until it is mapped here.
        val belvotraEvent = when (event) {
            is ReviewEvent.ProductReviewViewed -> Event("ProductReviewViewed", mapOf("sku" to event.sku))
            is ReviewEvent.CreateReviewClicked ->
                Event("CreateReviewClicked", mapOf("sku" to event.sku, "source" to event.source))
            is ReviewEvent.ReviewDiscussionSubmitted -> Event(
                "ReviewDiscussionSubmitted",
                mapOf("source" to event.source, "product_review_id" to event.productReviewId)
            )
            is ReviewEvent.SubmitReviewParam -> Event(
                "SubmitReviewClicked",
                mapOf(
                    "source" to event.source,
                    "sku" to event.sku,
                    "share_to_beranda" to event.shareToBeranda,
                    "is_with_image" to event.isWithImage,
                    "is_with_caption" to event.isWithCaption
                )
            )
        }
        analyticsTracker.trackEvent(belvotraEvent)
    }
}
