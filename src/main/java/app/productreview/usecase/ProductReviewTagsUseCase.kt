package app.productreview.usecase

import app.social.model.ReviewDiscussion
import flow.ObservedFlow
import app.productreview.ReviewDiscussionApi

/**
 * Hands out the repository's observed flow directly, with no mapping here.
 */
class ProductReviewTagsUseCase(val repository: ReviewDiscussionApi) : GetReviewDiscussionsFlowUseCase {
    override fun invoke(): ObservedFlow<List<ReviewDiscussion>> {
        return repository.observeDiscussions()
    }
}
