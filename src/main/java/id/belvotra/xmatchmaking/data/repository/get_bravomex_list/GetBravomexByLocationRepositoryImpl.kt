package id.belvotra.xmatchmaking.data.repository.get_bravomex_list

import app.matchmaking.api.MatchmakingApi
import id.belvotra.network.safeApiCallWithConverter
import id.belvotra.xmatchmaking.data.dto.bravomex.ResponseBravomexDto
import app.mapping.ApiResult
import app.mapping.Mapper
import model.BravomexModel
import bravomex.GetBravomexByLocationRepository

class GetBravomexByLocationRepositoryImpl(
    private val xMatchMakingService: MatchmakingApi,
    private val mapper: Mapper<ResponseBravomexDto, List<BravomexModel>>,
) : GetBravomexByLocationRepository {

    /**
     * The location string goes to the service unchanged. The injected mapper turns the
     * ResponseBravomexDto into the bravomex list.
     */
    override suspend fun getBravomexByLocation(location: String): ApiResult<List<BravomexModel>> =
        safeApiCallWithConverter(mapper) {
            xMatchMakingService.getPembinas(locationId = location)
        }
}
