/*
 * Returns the API's observeDiscussions Flow of ReviewDiscussion lists without suspending,
 * fulfilling GetReviewDiscussionsFlowUseCase with no transformation in between.
 */
package app.productreview.usecase

import app.social.model.ReviewDiscussion
import kotlinx.coroutines.flow.Flow
import app.productreview.ReviewDiscussionApi

class ProductReviewTagsUseCase(val repository: ReviewDiscussionApi) : GetReviewDiscussionsFlowUseCase {
    override fun invoke(): Flow<List<ReviewDiscussion>> {
        return repository.observeDiscussions()
    }
}
