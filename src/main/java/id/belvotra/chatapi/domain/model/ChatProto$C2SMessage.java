package id.belvotra.chatapi.domain.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChatProto$C2SMessage extends GeneratedMessageLite<ChatProto$C2SMessage, ChatProto$C2SMessage.C2SMessageBuilder> implements MessageLiteOrBuilder {
    public static final int CLIENT_CHAT_HISTORY_REQUEST_FIELD_NUMBER = 3;
    public static final int CLIENT_NEW_CHAT_REQUEST_FIELD_NUMBER = 1;
    private static final ChatProto$C2SMessage DEFAULT_INSTANCE;
    private static volatile Parser<ChatProto$C2SMessage> PARSER = null;
    public static final int SERVER_NEW_CHAT_RESPONSE_FIELD_NUMBER = 2;
    public static final int SERVER_PUSH_CHAT_FIELD_NUMBER = 4;
    private Object usecase_;
    private int usecaseCase_ = 0;

    public enum UsecaseCase {
        CLIENT_NEW_CHAT_REQUEST,
        SERVER_NEW_CHAT_RESPONSE,
        CLIENT_CHAT_HISTORY_REQUEST,
        SERVER_PUSH_CHAT,
        USECASE_NOT_SET
    }

    private ChatProto$C2SMessage() {
    }

    private void clearClientChatHistoryRequest() {
        if (this.usecaseCase_ == 3) {
            this.usecaseCase_ = 0;
            this.usecase_ = null;
        }
    }

    private void clearClientNewChatRequest() {
        if (this.usecaseCase_ == 1) {
            this.usecaseCase_ = 0;
            this.usecase_ = null;
        }
    }

    private void clearServerNewChatResponse() {
        if (this.usecaseCase_ == 2) {
            this.usecaseCase_ = 0;
            this.usecase_ = null;
        }
    }

    private void clearServerPushChat() {
        if (this.usecaseCase_ == 4) {
            this.usecaseCase_ = 0;
            this.usecase_ = null;
        }
    }

    private void clearUsecase() {
        this.usecaseCase_ = 0;
        this.usecase_ = null;
    }

    private void mergeClientChatHistoryRequest(ChatProto$ClientChatHistoryRequest value) {
        value.getClass();
        if (this.usecaseCase_ != 3 || this.usecase_ == ChatProto$ClientChatHistoryRequest.getDefaultInstance()) {
            this.usecase_ = value;
        } else {
            this.usecase_ = ChatProto$ClientChatHistoryRequest.newBuilder((ChatProto$ClientChatHistoryRequest) this.usecase_).mergeFrom(value).buildPartial();
        }
        this.usecaseCase_ = 3;
    }

    private void mergeClientNewChatRequest(ChatProto$ClientNewChatRequest value) {
        value.getClass();
        if (this.usecaseCase_ != 1 || this.usecase_ == ChatProto$ClientNewChatRequest.getDefaultInstance()) {
            this.usecase_ = value;
        } else {
            this.usecase_ = ChatProto$ClientNewChatRequest.newBuilder((ChatProto$ClientNewChatRequest) this.usecase_).mergeFrom(value).buildPartial();
        }
        this.usecaseCase_ = 1;
    }

    private void mergeServerNewChatResponse(ChatProto$ServerNewChatResponse value) {
        value.getClass();
        if (this.usecaseCase_ != 2 || this.usecase_ == ChatProto$ServerNewChatResponse.getDefaultInstance()) {
            this.usecase_ = value;
        } else {
            this.usecase_ = ChatProto$ServerNewChatResponse.newBuilder((ChatProto$ServerNewChatResponse) this.usecase_).mergeFrom(value).buildPartial();
        }
        this.usecaseCase_ = 2;
    }

    private void mergeServerPushChat(ChatProto$ServerPushChat value) {
        value.getClass();
        if (this.usecaseCase_ != 4 || this.usecase_ == ChatProto$ServerPushChat.getDefaultInstance()) {
            this.usecase_ = value;
        } else {
            this.usecase_ = ChatProto$ServerPushChat.newBuilder((ChatProto$ServerPushChat) this.usecase_).mergeFrom(value).buildPartial();
        }
        this.usecaseCase_ = 4;
    }

    public static C2SMessageBuilder newBuilder() {
        return (C2SMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static C2SMessageBuilder newBuilder(ChatProto$C2SMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$C2SMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$C2SMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$C2SMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$C2SMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setClientChatHistoryRequest(ChatProto$ClientChatHistoryRequest value) {
        value.getClass();
        this.usecase_ = value;
        this.usecaseCase_ = 3;
    }

    public final void setClientNewChatRequest(ChatProto$ClientNewChatRequest value) {
        value.getClass();
        this.usecase_ = value;
        this.usecaseCase_ = 1;
    }

    private void setServerNewChatResponse(ChatProto$ServerNewChatResponse value) {
        value.getClass();
        this.usecase_ = value;
        this.usecaseCase_ = 2;
    }

    private void setServerPushChat(ChatProto$ServerPushChat value) {
        value.getClass();
        this.usecase_ = value;
        this.usecaseCase_ = 4;
    }

    // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"usecase_", "usecaseCase_", ChatProto$ClientNewChatRequest.class,
                        ChatProto$ServerNewChatResponse.class, ChatProto$ClientChatHistoryRequest.class,
                        ChatProto$ServerPushChat.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0", objects);
            }
            case 3:
                return new ChatProto$C2SMessage();
            case 4:
                return new C2SMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$C2SMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$C2SMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ChatProto$ClientChatHistoryRequest getClientChatHistoryRequest() {
        if (this.usecaseCase_ == 3) {
            return (ChatProto$ClientChatHistoryRequest) this.usecase_;
        }
        return ChatProto$ClientChatHistoryRequest.getDefaultInstance();
    }

    public ChatProto$ClientNewChatRequest getClientNewChatRequest() {
        if (this.usecaseCase_ == 1) {
            return (ChatProto$ClientNewChatRequest) this.usecase_;
        }
        return ChatProto$ClientNewChatRequest.getDefaultInstance();
    }

    public ChatProto$ServerNewChatResponse getServerNewChatResponse() {
        if (this.usecaseCase_ == 2) {
            return (ChatProto$ServerNewChatResponse) this.usecase_;
        }
        return ChatProto$ServerNewChatResponse.getDefaultInstance();
    }

    public ChatProto$ServerPushChat getServerPushChat() {
        if (this.usecaseCase_ == 4) {
            return (ChatProto$ServerPushChat) this.usecase_;
        }
        return ChatProto$ServerPushChat.getDefaultInstance();
    }

    public UsecaseCase getUsecaseCase() {
        switch (this.usecaseCase_) {
            case 0:
                return UsecaseCase.USECASE_NOT_SET;
            case 1:
                return UsecaseCase.CLIENT_NEW_CHAT_REQUEST;
            case 2:
                return UsecaseCase.SERVER_NEW_CHAT_RESPONSE;
            case 3:
                return UsecaseCase.CLIENT_CHAT_HISTORY_REQUEST;
            case 4:
                return UsecaseCase.SERVER_PUSH_CHAT;
            default:
                return null;
        }
    }

    public static ChatProto$C2SMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$C2SMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasClientChatHistoryRequest() {
        return this.usecaseCase_ == 3;
    }

    public boolean hasClientNewChatRequest() {
        return this.usecaseCase_ == 1;
    }

    public boolean hasServerNewChatResponse() {
        return this.usecaseCase_ == 2;
    }

    public boolean hasServerPushChat() {
        return this.usecaseCase_ == 4;
    }

    public static ChatProto$C2SMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$C2SMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$C2SMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$C2SMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$C2SMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$C2SMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$C2SMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$C2SMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ChatProto$C2SMessage defaultInstance = new ChatProto$C2SMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$C2SMessage.class, defaultInstance);
    }

    public static final class C2SMessageBuilder extends GeneratedMessageLite.Builder<ChatProto$C2SMessage, C2SMessageBuilder> implements MessageLiteOrBuilder {
        public C2SMessageBuilder() {
            super(ChatProto$C2SMessage.DEFAULT_INSTANCE);
        }

        // Each setter copies the message before the first change and returns this builder for chaining.
        public C2SMessageBuilder setClientNewChatRequest(ChatProto$ClientNewChatRequest value) {
            copyOnWrite();
            this.instance.setClientNewChatRequest(value);
            return this;
        }

        public C2SMessageBuilder setClientChatHistoryRequest(ChatProto$ClientChatHistoryRequest value) {
            copyOnWrite();
            this.instance.setClientChatHistoryRequest(value);
            return this;
        }
    }
}
