/*
 * Loads one room's detail from the chat room API by location and returns it as an ApiResult of
 * RoomDetail.
 */
package id.belvotra.chatapi.data.repository.room_detail

import app.chat.channels.ChatRoomApi
import app.chatroom3.RoomDetail
import app.mapping.ApiResult
import app.mapping.Mapper
import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto
import id.belvotra.network.safeApiCallWithConverter
import repository.provider.BravomexDataSource

class RoomDetailRepositoryImpl(
    private val chatApiService: ChatRoomApi,
    private val mapper: Mapper<RoomDetailResponseDto, RoomDetail>
): BravomexDataSource{
    override suspend fun getBravomexByLocation(location: String): ApiResult<RoomDetail>{
        // The RoomDetailResponseDto from the block is turned into RoomDetail by the injected
        // mapper inside safeApiCallWithConverter.
        return safeApiCallWithConverter(
            mapper = mapper,
            block = {
                chatApiService.getRoomDetail(location)
            }
        )
    }
}
