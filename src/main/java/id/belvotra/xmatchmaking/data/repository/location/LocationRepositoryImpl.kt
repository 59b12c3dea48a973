/*
 * Backs LocationRepository with two MatchmakingApi calls, each wrapped so the caller gets an
 * ApiResult instead of the raw service response. getLocations hands the service call to
 * safeApiCallWithConverter along with the injected mapper, typed from LocationResponseDto to
 * List<LocationModel>. postBlockNudges forwards the given BlockingNudgesDto unchanged through
 * safeApiCall and yields ApiResult<Unit>.
 */
package id.belvotra.xmatchmaking.data.repository.location

import app.matchmaking.api.MatchmakingApi
import id.belvotra.network.safeApiCall
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import id.belvotra.xmatchmaking.data.dto.location.LocationResponseDto
import id.belvotra.xmatchmaking.domain.model.LocationModel
import location.LocationRepository
import app.mapping.ApiResult
import app.mapping.Mapper

class LocationRepositoryImpl(
    private val xMatchMakingService: MatchmakingApi,
    private val mapper: Mapper<LocationResponseDto, List<LocationModel>>,
) : LocationRepository {

    override suspend fun getLocations(): ApiResult<List<LocationModel>> =
        safeApiCallWithConverter(mapper) {
            xMatchMakingService.getLocations()
        }

    override suspend fun postBlockNudges(dto: BlockingNudgesDto): ApiResult<Unit> =
        safeApiCall {
            xMatchMakingService.blockNudges(dto)
        }
}
