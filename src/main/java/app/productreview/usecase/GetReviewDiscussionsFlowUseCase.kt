package app.productreview.usecase

import app.social.model.ReviewDiscussion
import kotlinx.coroutines.flow.Flow

/** Observes the cached discussions of a review; ProductReviewTagsUseCase is the app's implementation. */
interface GetReviewDiscussionsFlowUseCase {
    operator fun invoke(): Flow<List<ReviewDiscussion>>
}
