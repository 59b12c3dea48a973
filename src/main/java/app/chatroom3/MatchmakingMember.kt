package app.chatroom3

/**
 * A participant of a matchmaking chat room, as the room detail lists it.
 */
data class MatchmakingMember(
    val userId: String,
    val userName: String,
    val userImageUrl: String
)
