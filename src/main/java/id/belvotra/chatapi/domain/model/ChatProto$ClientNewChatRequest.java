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

public final class ChatProto$ClientNewChatRequest extends GeneratedMessageLite<ChatProto$ClientNewChatRequest, ChatProto$ClientNewChatRequest.ClientNewChatRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final ChatProto$ClientNewChatRequest DEFAULT_INSTANCE;
    private static volatile Parser<ChatProto$ClientNewChatRequest> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    private ChatProto$ChatContent content_;
    private String requestId_ = "";
    private String roomId_ = "";

    private ChatProto$ClientNewChatRequest() {
    }

    private void clearContent() {
        this.content_ = null;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void mergeContent(ChatProto$ChatContent value) {
        value.getClass();
        ChatProto$ChatContent chatProto$ChatContent = this.content_;
        if (chatProto$ChatContent == null || chatProto$ChatContent == ChatProto$ChatContent.getDefaultInstance()) {
            this.content_ = value;
        } else {
            this.content_ = ChatProto$ChatContent.newBuilder(this.content_).mergeFrom(value).buildPartial();
        }
    }

    public static ClientNewChatRequestBuilder newBuilder() {
        return (ClientNewChatRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientNewChatRequestBuilder newBuilder(ChatProto$ClientNewChatRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$ClientNewChatRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientNewChatRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setContent(ChatProto$ChatContent value) {
        value.getClass();
        this.content_ = value;
    }

    public final void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
    }

    public final void setRoomId(String value) {
        value.getClass();
        this.roomId_ = value;
    }

    private void setRoomIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomId_ = value.toStringUtf8();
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
                Object[] objects = {"requestId_", "roomId_", "content_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\t", objects);
            }
            case 3:
                return new ChatProto$ClientNewChatRequest();
            case 4:
                return new ClientNewChatRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$ClientNewChatRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ClientNewChatRequest.class) {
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

    public ChatProto$ChatContent getContent() {
        ChatProto$ChatContent chatProto$ChatContent = this.content_;
        return chatProto$ChatContent == null ? ChatProto$ChatContent.getDefaultInstance() : chatProto$ChatContent;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    public static ChatProto$ClientNewChatRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$ClientNewChatRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ClientNewChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientNewChatRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean hasContent() {
        return this.content_ != null;
    }

    static {
        ChatProto$ClientNewChatRequest defaultInstance = new ChatProto$ClientNewChatRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ClientNewChatRequest.class, defaultInstance);
    }

    public static final class ClientNewChatRequestBuilder extends GeneratedMessageLite.Builder<ChatProto$ClientNewChatRequest, ClientNewChatRequestBuilder> implements MessageLiteOrBuilder {
        public ClientNewChatRequestBuilder() {
            super(ChatProto$ClientNewChatRequest.DEFAULT_INSTANCE);
        }

        // Setters copy the message before the first change, so messages already built stay unchanged.
        public String getRequestId() {
            return this.instance.getRequestId();
        }

        public void setRequestId(String value) {
            copyOnWrite();
            this.instance.setRequestId(value);
        }

        public String getRoomId() {
            return this.instance.getRoomId();
        }

        public void setRoomId(String value) {
            copyOnWrite();
            this.instance.setRoomId(value);
        }

        public ChatProto$ChatContent getContent() {
            return this.instance.getContent();
        }

        public void setContent(ChatProto$ChatContent value) {
            copyOnWrite();
            this.instance.setContent(value);
        }
    }
}
