/*
 * Fetches the list of daily collections by delegating straight to the remote source, returning its
 * ApiResult unchanged with no mapping or caching.
 */
package dailycontent.usecase

import app.dailycontent.di.DailyContentRemoteSource
import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyCollection

internal class DailyCollectionsUseCase(
    private val dailyContentRepository: DailyContentRemoteSource,
) : DailyCollectionUseCase {

    override suspend fun getDailyCollections(): ApiResult<List<DailyCollection>> {
        return dailyContentRepository.getDailyCollections()
    }
}
