package bravomex

import app.mapping.ApiResult
import model.BravomexModel

/** The bravomex list of one location, read through GetBravomexByLocationRepository. */
class GetBravomexByLocationUseCase(private val repository: GetBravomexByLocationRepository) {
    suspend fun execute(location: String): ApiResult<List<BravomexModel>> = repository.getBravomexByLocation(location)
}
