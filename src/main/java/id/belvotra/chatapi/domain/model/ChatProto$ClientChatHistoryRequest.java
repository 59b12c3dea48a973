package id.belvotra.chatapi.domain.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChatProto$ClientChatHistoryRequest extends GeneratedMessageLite<ChatProto$ClientChatHistoryRequest, ChatProto$ClientChatHistoryRequest.ClientChatHistoryRequestBuilder> implements MessageLiteOrBuilder {
    public static final int LATEST_CHAT_CREATION_TIME_FIELD_NUMBER = 3;
    public static final int LATEST_CHAT_ID_FIELD_NUMBER = 2;
    private static final ChatProto$ClientChatHistoryRequest DEFAULT_INSTANCE;
    private static volatile Parser<ChatProto$ClientChatHistoryRequest> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 1;
    private Timestamp latestChatCreationTime_;
    private String latestChatId_ = "";
    private String roomId_ = "";

    private ChatProto$ClientChatHistoryRequest() {
    }

    private void clearLatestChatCreationTime() {
        this.latestChatCreationTime_ = null;
    }

    private void clearLatestChatId() {
        this.latestChatId_ = getDefaultInstance().getLatestChatId();
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void mergeLatestChatCreationTime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.latestChatCreationTime_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.latestChatCreationTime_ = value;
        } else {
            this.latestChatCreationTime_ = Timestamp.newBuilder(this.latestChatCreationTime_).mergeFrom(value).buildPartial();
        }
    }

    public static ClientChatHistoryRequestBuilder newBuilder() {
        return (ClientChatHistoryRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientChatHistoryRequestBuilder newBuilder(ChatProto$ClientChatHistoryRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$ClientChatHistoryRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientChatHistoryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setLatestChatCreationTime(Timestamp value) {
        value.getClass();
        this.latestChatCreationTime_ = value;
    }

    public final void setLatestChatId(String value) {
        value.getClass();
        this.latestChatId_ = value;
    }

    private void setLatestChatIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.latestChatId_ = value.toStringUtf8();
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
                Object[] objects = {"roomId_", "latestChatId_", "latestChatCreationTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\t", objects);
            }
            case 3:
                return new ChatProto$ClientChatHistoryRequest();
            case 4:
                return new ClientChatHistoryRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$ClientChatHistoryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ClientChatHistoryRequest.class) {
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

    public Timestamp getLatestChatCreationTime() {
        Timestamp timestamp = this.latestChatCreationTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getLatestChatId() {
        return this.latestChatId_;
    }

    public ByteString getLatestChatIdBytes() {
        return ByteString.copyFromUtf8(this.latestChatId_);
    }

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    public static ChatProto$ClientChatHistoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$ClientChatHistoryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ClientChatHistoryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean hasLatestChatCreationTime() {
        return this.latestChatCreationTime_ != null;
    }

    static {
        ChatProto$ClientChatHistoryRequest defaultInstance = new ChatProto$ClientChatHistoryRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ClientChatHistoryRequest.class, defaultInstance);
    }

    public static final class ClientChatHistoryRequestBuilder extends GeneratedMessageLite.Builder<ChatProto$ClientChatHistoryRequest, ClientChatHistoryRequestBuilder> implements MessageLiteOrBuilder {
        public ClientChatHistoryRequestBuilder() {
            super(ChatProto$ClientChatHistoryRequest.DEFAULT_INSTANCE);
        }

        // Setters copy the message before the first change, so messages already built stay unchanged.
        public String getRoomId() {
            return this.instance.getRoomId();
        }

        public void setRoomId(String value) {
            copyOnWrite();
            this.instance.setRoomId(value);
        }

        public String getLatestChatId() {
            return this.instance.getLatestChatId();
        }

        public void setLatestChatId(String value) {
            copyOnWrite();
            this.instance.setLatestChatId(value);
        }

        public Timestamp getLatestChatCreationTime() {
            return this.instance.getLatestChatCreationTime();
        }

        public void setLatestChatCreationTime(Timestamp value) {
            copyOnWrite();
            this.instance.setLatestChatCreationTime(value);
        }
    }
}
