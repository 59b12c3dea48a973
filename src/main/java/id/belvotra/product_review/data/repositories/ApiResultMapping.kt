package id.belvotra.product_review.data.repositories

import app.mapping.ApiResult

/**
 * Maps the data of a successful result with transform; a loading or failed result passes through
 * with its error details.
 */
internal inline fun <T, R> ApiResult<T>.mapSuccess(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiResult.Success -> ApiResult.Success(transform(data))
    is ApiResult.Failure -> ApiResult.Failure(throwable, responseCode, message, errorJsonObj)
    is ApiResult.Loading -> ApiResult.Loading()
}
