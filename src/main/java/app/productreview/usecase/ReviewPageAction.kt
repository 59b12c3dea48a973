package app.productreview.usecase

import app.mapping.ApiResult
import vallevel.ValleVelList

/** Loads a product's gallery review page; ReviewPageUseCase is the app's implementation. */
interface ReviewPageAction {
    suspend fun loadReviewPage(id: String): ApiResult<ValleVelList>
}
