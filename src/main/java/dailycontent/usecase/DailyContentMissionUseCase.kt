/*
 * Loads the daily content mission through the remote source; invoke forwards the call and hands
 * back its ApiResult as it is.
 */
package dailycontent.usecase

import app.dailycontent.di.DailyContentRemoteSource
import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyContentMission

internal class DailyContentMissionUseCase(
    private val repository: DailyContentRemoteSource,
) : GetDailyContentMissionUseCase {
    override suspend fun invoke(): ApiResult<DailyContentMission> {
        return repository.getDailyContentMission()
    }
}
