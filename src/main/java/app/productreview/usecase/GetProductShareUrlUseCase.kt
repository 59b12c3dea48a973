package app.productreview.usecase

import app.mapping.ApiResult

/** Gets a product's share url; ReviewTextUseCase is the app's implementation. */
interface GetProductShareUrlUseCase {
    suspend operator fun invoke(sku: String): ApiResult<String>
}
