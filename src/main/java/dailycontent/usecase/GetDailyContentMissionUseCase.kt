/*
 * Contract for a suspending call yielding one DailyContentMission wrapped in ApiResult.
 */
package dailycontent.usecase

import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyContentMission

interface GetDailyContentMissionUseCase {
    suspend operator fun invoke(): ApiResult<DailyContentMission>
}
