/*
 * Models list rows as an empty state, a loading state, or a review.
 */
package app.torrarex

sealed class ReviewItem {
    object Empty : ReviewItem()

    object Loading : ReviewItem()

    data class Review(
        val profilePicUrl: String,
        val reviewerName: String,
        val reviewContent: String,
    ) : ReviewItem()
}
