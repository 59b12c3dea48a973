/*
 * Holds reviews in an in-memory list behind one Mutex and, after each change, emits a copy of the
 * whole list on a flow with no replay, so collectors see only later emissions.
 */
package id.belvotra.product_review.data.datasource

import id.belvotra.product_review.domain.models.ProductReviewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import reviews.ProductReviewLocalDataSource

class ProductReviewDataSourceImpl : ProductReviewLocalDataSource {
    private val reviews = mutableListOf<ProductReviewModel>()
    private val reviewFlow = MutableSharedFlow<List<ProductReviewModel>>()
    private val mutex = Mutex()
    /**
     * Replaces the stored list rather than appending, unlike updateReviews.
     */
    override suspend fun saveReviews(reviews: List<ProductReviewModel>) {
        mutex.withLock {
            this.reviews.clear()
            this.reviews.addAll(reviews)
            // Emitting a copy keeps later edits invisible to collectors; emit may suspend here,
            // holding the lock, until subscribers take it.
            this.reviewFlow.emit(this.reviews.toList())
        }
    }

    override suspend fun updateReviews(reviews: List<ProductReviewModel>) {
        mutex.withLock {
            this.reviews.addAll(reviews)
            reviewFlow.emit(this.reviews.toList())
        }
    }

    override fun observeReviews(): SharedFlow<List<ProductReviewModel>> {
        return reviewFlow.asSharedFlow()
    }

    override suspend fun fetchCurrentUserId(): String {
        return mutex.withLock {
            // Yields the reviewId of the most recently added review, or an empty string when
            // nothing is stored.
            if (this.reviews.isNotEmpty()) {
                this.reviews.last().reviewId
            } else {
                ""
            }
        }
    }

    override suspend fun deleteReview(reviewId: String) {
        return mutex.withLock {
            val removeIdx = this.reviews.indexOfFirst { it.reviewId == reviewId }
            // Only the first matching review is removed, and an unknown id returns without
            // emitting.
            if (removeIdx < 0) return@withLock
            this.reviews.removeAt(removeIdx)
            reviewFlow.emit(this.reviews.toList())
        }
    }
}
