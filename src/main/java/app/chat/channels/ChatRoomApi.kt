/*
 * Declares the chat-room calls as suspending Retrofit methods: a paged room list under v1 and one
 * room's detail under v2. Each returns the raw Response, so callers must check the status
 * themselves.
 */
package app.chat.channels

import id.belvotra.chatapi.data.dto.room_detail.RoomDetailResponseDto
import id.belvotra.chatapi.data.dto.room_list.ChatRoomsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatRoomApi {

    @GET("v1/rooms")
    suspend fun getRooms(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<ChatRoomsResponseDto>

    @GET("v2/rooms/{room_id}")
    suspend fun getRoomDetail(@Path("room_id") idRoom: String): Response<RoomDetailResponseDto>
}
