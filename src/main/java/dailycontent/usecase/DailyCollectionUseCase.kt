/*
 * Contract that loads daily collections as an ApiResult list; invoke() forwards to
 * getDailyCollections().
 */
package dailycontent.usecase

import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyCollection

interface DailyCollectionUseCase {
    suspend fun getDailyCollections(): ApiResult<List<DailyCollection>>

    suspend operator fun invoke() = getDailyCollections()
}
