/*
 * Fetches matchmaking participation from the API and hands the raw DTO to the injected mapper to
 * get a ParticipationModel. safeApiCallWithConverter runs both the request and the conversion and
 * returns an ApiResult to callers.
 */
package id.belvotra.xmatchmaking.data.repository.participation

import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xmatchmaking.data.dto.participations.ParticipationDto
import app.mapping.ApiResult
import app.mapping.Mapper
import app.matchmaking.api.MatchmakingApi
import participation.ParticipationRepository
import entity.ParticipationModel

class ParticipationRepositoryImpl(
    private val service: MatchmakingApi,
    private val participationRequestMapper: Mapper<ParticipationDto, ParticipationModel>,
) : ParticipationRepository {

    override suspend fun getMatchmakingParticipation(): ApiResult<ParticipationModel> {
        return safeApiCallWithConverter(participationRequestMapper) { service.getParticipations() }
    }

}
