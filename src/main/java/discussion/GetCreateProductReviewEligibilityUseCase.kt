package discussion

import app.mapping.ApiResult

/** Tells whether the user may write a review of the product shown. */
interface GetCreateProductReviewEligibilityUseCase {
    suspend operator fun invoke(): ApiResult<Boolean>
}
