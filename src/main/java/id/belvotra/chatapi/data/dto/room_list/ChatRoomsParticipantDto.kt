package id.belvotra.chatapi.data.dto.room_list

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to "" when its key is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ChatRoomsParticipantDto(

    @JsonName(name = "join_time")
    val joinTime: String = "",
    @JsonName(name = "user_id")
    val userId: String = "",
    @JsonName(name = "user_image_url")
    val userImageUrl: String = "",
    @JsonName(name = "user_name")
    val userName: String = "",
)
