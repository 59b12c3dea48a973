/*
 * Loads one daily content item by id; the operator invoke lets callers write useCase(id) and
 * returns the remote source's ApiResult unchanged.
 */
package dailycontent.usecase

import app.dailycontent.di.DailyContentRemoteSource
import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyContent

internal class DailyContentUseCase(
    private val dailyContentRepository: DailyContentRemoteSource,
) : GetDailyContentUseCase {

    override suspend operator fun invoke(id: String): ApiResult<DailyContent> {
        return dailyContentRepository.getDailyContent(id)
    }
}
