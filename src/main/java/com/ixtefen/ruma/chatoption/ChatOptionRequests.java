package com.ixtefen.ruma.chatoption;

import com.ixtefen.ruma.protocol.BaseRequest;
import com.ixtefen.ruma.protocol.BaseResponse;

/**
 * The Ruma server requests of the chat option screens: one chat (a user's, session type 1, or a
 * group's, 2) of the signed-in user; options left null are not changed.
 */
public final class ChatOptionRequests {

    private ChatOptionRequests() {
    }

    public static class ChatOptions {
        public boolean notificationEnabled;
        public boolean alwaysOnTop;
        public boolean clearHistoryEnabled;
        public boolean canDeleteGroup;
        public boolean canQuitGroup;
    }

    public static class ChatOptionResponse extends BaseResponse {
        public ChatOptions options;
    }

    public abstract static class ChatRequest extends BaseRequest {
        public long userId;
        public int sessionType;
        public long sessionId;

        @Override
        public Class<? extends BaseResponse> getResponseType() {
            return ChatOptionResponse.class;
        }
    }

    public static class LoadChatOptionRequest extends ChatRequest {
    }

    public static class SetChatOptionRequest extends ChatRequest {
        public Boolean notificationEnabled;
        public Boolean alwaysOnTop;
    }

    public static class ClearChatMessagesRequest extends ChatRequest {
    }

    public static class QuitGroupRequest extends ChatRequest {
    }
}
