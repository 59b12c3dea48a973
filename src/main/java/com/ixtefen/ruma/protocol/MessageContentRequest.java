package com.ixtefen.ruma.protocol;

import java.util.List;

/** Asks the server for the content of a chat's messages, by their message ids. */
public class MessageContentRequest extends BaseRequest {

    public long sessionId;
    public List<Long> messageIds;

    public MessageContentRequest(long sessionId, List<Long> messageIds) {
        this.sessionId = sessionId;
        this.messageIds = messageIds;
    }

    @Override
    public Class<? extends BaseResponse> getResponseType() {
        return MessageContentResponse.class;
    }
}
