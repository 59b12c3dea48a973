/*
 * Contract that loads one DailyContent by id as a suspending ApiResult.
 */
package dailycontent.usecase

import app.mapping.ApiResult
import id.belvotra.dailycontent.domain.model.DailyContent

interface GetDailyContentUseCase {
    suspend operator fun invoke(id: String): ApiResult<DailyContent>
}
