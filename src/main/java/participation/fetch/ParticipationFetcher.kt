/*
 * Fulfils the participation provider by delegating straight to the repository's matchmaking
 * participation call and returning its ApiResult as is.
 */
package participation.fetch

import entity.ParticipationModel
import app.mapping.ApiResult
import participation.ParticipationRepository

class ParticipationFetcher(
    private val participationRepository: ParticipationRepository
) : ParticipationProvider {

    override suspend fun fetchParticipation(): ApiResult<ParticipationModel> {
        return participationRepository.getMatchmakingParticipation()
    }
}
