/*
 * Describes one chat room and its participants; every field except id and chatRoomsParticipants
 * has an empty or zero constructor default.
 */
package id.belvotra.chatapi.data.db_dto.room_list

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RoomDto(
	val creationTime: String = "",
	val creatorId: String = "",
	val id: String,
	val name: String = "",
	val lastMessage: String = "",
	val lastMessageTime: Long = 0,
	val chatRoomsParticipants: List<ChatRoomsParticipantDto>,
) {
	/**
	 * Participant fields map from snake_case JSON keys, while the room's own fields keep their
	 * Kotlin names.
	 */
	@Keep
	data class ChatRoomsParticipantDto(
		@Json(name = "join_time") val joinTime: String = "",
		@Json(name = "user_id") val userId: String = "",
		@Json(name = "user_image_url") val userImageUrl: String = "",
		@Json(name = "user_name") val userName: String = ""
	)
}
