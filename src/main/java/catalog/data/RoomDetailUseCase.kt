package catalog.data

import app.chatroom3.RoomDetail
import app.mapping.ApiResult

/**
 * Looks up one chat room's detail; CatalogApiImpl answers it from the room data source.
 */
interface RoomDetailUseCase {
    suspend fun getRoomDetail(roomId: String): ApiResult<RoomDetail>
}
