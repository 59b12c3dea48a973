/*
 * Holds one participant from the room list, mapping four snake_case JSON keys to string properties
 * that each default to an empty string when the key is absent.
 */
package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChatRoomsParticipantDto(

    @Json(name = "join_time")
    val joinTime: String = "",
    @Json(name = "user_id")
    val userId: String = "",
    @Json(name = "user_image_url")
    val userImageUrl: String = "",
    @Json(name = "user_name")
    val userName: String = "",
)
