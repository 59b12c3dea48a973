package id.belvotra.chatapi.domain.model.chat

data class ChatMessageUi(
    var clientId: String? = null,
    var senderId: String? = null,
    var roomId: String? = null,
    var messageId: String? = null,
    var content: String? = null,
    var createdAt: String? = null,
    var timestamp: Long = 0,
    var type: String? = null,
) {

    enum class State {
        DELIVER, LOADING, FAILED
    }

    // Compares by message id, falling back to the client id when this side has no message id.
    fun isSameMessage(other: ChatMessageUi): Boolean {
        return if (messageId.isNullOrEmpty()) {
            // A sent message has no message id yet; its acknowledgement carries the client id back.
            clientId == other.clientId
        } else {
            messageId == other.messageId
        }
    }

    override fun toString(): String {
        // Fields are joined with "-" and null fields print as "null".
        return clientId + "-" + senderId + "-" + roomId + "-" + messageId + "-" + content + "-" + createdAt + "-" + timestamp
    }
}
