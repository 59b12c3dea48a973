package bravomex

import app.mapping.ApiResult
import model.BravomexModel

/** The bravomex list of one location; GetBravomexByLocationRepositoryImpl is the implementation. */
interface GetBravomexByLocationRepository {
    suspend fun getBravomexByLocation(location: String): ApiResult<List<BravomexModel>>
}
