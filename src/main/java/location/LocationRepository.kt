package location

import app.mapping.ApiResult
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import id.belvotra.xmatchmaking.domain.model.LocationModel

/** Matchmaking locations and nudge blocking; LocationRepositoryImpl is the implementation. */
interface LocationRepository {
    suspend fun getLocations(): ApiResult<List<LocationModel>>
    suspend fun postBlockNudges(dto: BlockingNudgesDto): ApiResult<Unit>
}
