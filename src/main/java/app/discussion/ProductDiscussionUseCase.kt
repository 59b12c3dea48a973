package app.discussion

import app.mapping.ApiResult
import id.belvotra.social2.domain.model.ProductDiscussion

/** Loads one product discussion by id; ProductDiscussionFetcher is the app's implementation. */
interface ProductDiscussionUseCase {
    suspend operator fun invoke(discussionId: String): ApiResult<ProductDiscussion>
}
