/*
 * A closed set of review events, where each data class carries only the SKU, source, review id or
 * flags that its case needs. A when over ReviewEvent can be checked for exhaustiveness across the
 * four cases.
 */
package review.events

sealed class ReviewEvent {

    data class ProductReviewViewed(val sku: String)  : ReviewEvent()

    /**
     * source defaults to "Review Page" when the caller omits it.
     */
    data class CreateReviewClicked(val sku: String, val source: String = "Review Page")  : ReviewEvent()

    data class ReviewDiscussionSubmitted(val source: String, val productReviewId: String): ReviewEvent()

    data class SubmitReviewParam(val source: String, val sku: String, val shareToBeranda: Boolean, val isWithImage : Boolean,val isWithCaption : Boolean)  : ReviewEvent()
}
