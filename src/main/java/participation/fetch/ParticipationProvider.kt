/*
 * Declares a suspending participation fetch that returns the model inside an ApiResult.
 */
package participation.fetch

import app.mapping.ApiResult
import entity.ParticipationModel

interface ParticipationProvider {
    suspend fun fetchParticipation(): ApiResult<ParticipationModel>
}
