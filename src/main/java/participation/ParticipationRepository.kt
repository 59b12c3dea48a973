/*
 * Declares one suspending fetch of the matchmaking participation, wrapped in ApiResult.
 */
package participation

import app.mapping.ApiResult
import entity.ParticipationModel

interface ParticipationRepository {
    suspend fun getMatchmakingParticipation(): ApiResult<ParticipationModel>
}
