package app.productreview.usecase

import app.mapping.ApiResult

/** Deletes a product's review; ReviewReportUseCase is the app's implementation. */
interface DeleteReviewUseCase {
    suspend operator fun invoke(sku: String, reviewId: String): ApiResult<Unit>
}
