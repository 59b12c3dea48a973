/*
 * execute fills a request with the session's user id, the chat's type and id, the current time in
 * milliseconds as the client message id, and the text as UTF-8 bytes, then sends it. Success
 * broadcasts the text itself under PARAM_TEXT so the chat screen can show what was accepted. A
 * refused answer and an exception through onFailure both broadcast the failure action with an
 * error message.
 */
package com.ixtefen.ruma.message.chat;

import android.content.Intent;

import com.ixtefen.ruma.framework.task.BaseTask;
import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

import java.nio.charset.StandardCharsets;

/**
 * Sends one text message of a chat (a user's, session type 1, or a group's, 2) to the Ruma server.
 */
public class SendChatMessageTask extends BaseTask {

    public static final String ACTION_SEND_MESSAGE_SUCCESS = "SendChatMessageTask.ACTION_SEND_MESSAGE_SUCCESS";
    public static final String ACTION_SEND_MESSAGE_FAILED = "SendChatMessageTask.ACTION_SEND_MESSAGE_FAILED";
    public static final String PARAM_TEXT = "PARAM_TEXT";

    public static class SendMessageRequest extends BaseRequest {
        public long userId;
        public int sessionType;
        public long sessionId;
        public long clientMsgId;
        /**
         * Every message sent by this task is tagged as text.
         */
        public String tag = "text";
        public byte[] content;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return BaseResponse.class;
        }
    }

    private final int sessionType;
    private final long sessionId;
    private final String text;

    public SendChatMessageTask(int sessionType, long sessionId, String text) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.text = text;
    }

    @Override
    protected void execute() {
        SendMessageRequest request = new SendMessageRequest();
        request.userId = getSession().getUserId();
        request.sessionType = sessionType;
        request.sessionId = sessionId;
        request.clientMsgId = System.currentTimeMillis();
        // UTF-8, the encoding RTChatActivity uses when it decodes stored content.
        request.content = text.getBytes(StandardCharsets.UTF_8);
        BaseResponse response = send(request);
        if (response.isSuccess()) {
            broadcast(new Intent(ACTION_SEND_MESSAGE_SUCCESS).putExtra(PARAM_TEXT, text));
        } else {
            fail(response, null);
        }
    }

    @Override
    protected void onFailure(Exception e) {
        fail(null, e);
    }

    /**
     * Passed either the response or the exception, with the other null.
     */
    private void fail(BaseResponse response, Exception e) {
        broadcast(new Intent(ACTION_SEND_MESSAGE_FAILED).putExtra(PARAM_ERROR_MSG, getErrorMessage(e, response)));
    }
}
