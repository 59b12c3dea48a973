/*
 * Answers CheckProductReviewHasMoreDataUseCase synchronously with whatever the repository's
 * hasSession reports.
 */
package app.productreview.usecase

import app.productreview.ProductReviewRepository

class ShareToFeedEnabledUseCase(val repository: ProductReviewRepository) : CheckProductReviewHasMoreDataUseCase {
    override fun invoke(): Boolean {
        return repository.hasSession()
    }
}
