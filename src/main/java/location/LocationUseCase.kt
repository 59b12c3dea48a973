/*
 * Passes both calls straight to the repository, so results and failures come back as the
 * repository's ApiResult, unchanged.
 */
package location

import app.mapping.ApiResult
import id.belvotra.xmatchmaking.data.dto.blocking_nudges.BlockingNudgesDto
import id.belvotra.xmatchmaking.domain.model.LocationModel

/** The matchmaking locations and nudge blocking, read through LocationRepository. */
class LocationUseCase(private val repository: LocationRepository) {
    /**
     * The repository's location list is returned as is, with no caching or filtering here.
     */
    suspend fun execute(): ApiResult<List<LocationModel>> = repository.getLocations()

    suspend fun postBlockNudges(dto: BlockingNudgesDto): ApiResult<Unit> = repository.postBlockNudges(dto)
}
