/*
 * Converts protobuf server messages into ChatEvent values: a new-chat response becomes
 * ChatResponse and a pushed chat becomes ChatReceive. Both turn creationTime seconds into
 * milliseconds, dropping any sub-second part.
 */
package app.chat.model

import id.belvotra.chatapi.data.dto.MessageType
import id.belvotra.chatapi.domain.model.`ChatProto$ChatContentType` as ChatContentType
import id.belvotra.chatapi.domain.model.`ChatProto$ServerNewChatResponse` as ServerNewChatResponse
import id.belvotra.chatapi.domain.model.`ChatProto$ServerPushChat` as ServerPushChat

class ChatMapper {
    fun toChatResponse(data: ServerNewChatResponse): ChatEvent.ChatResponse {
        // A creationTime of 1,700,000,000 seconds gives a timestamp of 1,700,000,000,000
        // milliseconds.
        return ChatEvent.ChatResponse(
            requestId = data.requestId,
            id = data.id,
            timestamp = data.creationTime.seconds * 1000
        )
    }

    fun toChatReceive(data: ServerPushChat): ChatEvent.ChatReceive {
        // The content bytes are decoded with the platform default charset.
        return ChatEvent.ChatReceive(
            id = data.id,
            roomId = data.roomId,
            senderId = data.senderId,
            type = when (data.content.type) {
                // Only TEXT and IMAGE map to known types; every other content type becomes
                // UNDEFINED.
                ChatContentType.Enum.TEXT -> MessageType.TEXT
                ChatContentType.Enum.IMAGE -> MessageType.IMAGE
                else -> MessageType.UNDEFINED
            },
            data = String(data.content.data.toByteArray()),
            timestamp = data.creationTime.seconds * 1000
        )
    }
}
