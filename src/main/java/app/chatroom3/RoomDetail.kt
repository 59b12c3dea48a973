/*
 * Immutable snapshot of a room: its creator, participants, dormant flag and nested conversation
 * templates, each with a recipient.
 */
package app.chatroom3

data class RoomDetail(
    val id: String,
    val creatorId: String,
    val name: String,
    val participants: List<MatchmakingMember>,
    val isDormant: Boolean,
    val conversationTemplates: List<ConversationTemplate>
) {
    data class ConversationTemplate(
        val type: String,
        val text: String,
        val to: String
    )
}
