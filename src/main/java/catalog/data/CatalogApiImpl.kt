package catalog.data

import app.chatroom3.RoomDetail
import app.mapping.ApiResult
import repository.provider.BravomexDataSource

class CatalogApiImpl(
    private val repository: BravomexDataSource,
) : RoomDetailUseCase {
    /**
     * Passes salesChannel as the location to getBravomexByLocation and returns its result
     * unchanged.
     */
    override suspend fun getRoomDetail(salesChannel: String): ApiResult<RoomDetail> {
        return repository.getBravomexByLocation(salesChannel)
    }
}
