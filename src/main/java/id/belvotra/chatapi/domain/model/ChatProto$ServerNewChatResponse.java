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

public final class ChatProto$ServerNewChatResponse extends GeneratedMessageLite<ChatProto$ServerNewChatResponse, ChatProto$ServerNewChatResponse.ServerNewChatResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CREATION_TIME_FIELD_NUMBER = 3;
    private static final ChatProto$ServerNewChatResponse DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser<ChatProto$ServerNewChatResponse> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private Timestamp creationTime_;
    private String requestId_ = "";
    private String id_ = "";

    private ChatProto$ServerNewChatResponse() {
    }

    private void mergeCreationTime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.creationTime_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.creationTime_ = value;
        } else {
            this.creationTime_ = Timestamp.newBuilder(this.creationTime_).mergeFrom(value).buildPartial();
        }
    }

    public static ServerNewChatResponseBuilder newBuilder() {
        return (ServerNewChatResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerNewChatResponseBuilder newBuilder(ChatProto$ServerNewChatResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$ServerNewChatResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerNewChatResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setCreationTime(Timestamp value) {
        value.getClass();
        this.creationTime_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setRequestId(String value) {
        value.getClass();
        this.requestId_ = value;
    }

    private void setRequestIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.requestId_ = value.toStringUtf8();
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
                Object[] objects = {"requestId_", "id_", "creationTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\t", objects);
            }
            case 3:
                return new ChatProto$ServerNewChatResponse();
            case 4:
                return new ServerNewChatResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$ServerNewChatResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ServerNewChatResponse.class) {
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

    private void clearCreationTime() {
        this.creationTime_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    public Timestamp getCreationTime() {
        Timestamp timestamp = this.creationTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public static ChatProto$ServerNewChatResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$ServerNewChatResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ServerNewChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerNewChatResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean hasCreationTime() {
        return this.creationTime_ != null;
    }

    static {
        ChatProto$ServerNewChatResponse defaultInstance = new ChatProto$ServerNewChatResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ServerNewChatResponse.class, defaultInstance);
    }

    public static final class ServerNewChatResponseBuilder extends GeneratedMessageLite.Builder<ChatProto$ServerNewChatResponse, ServerNewChatResponseBuilder> implements MessageLiteOrBuilder {
        public ServerNewChatResponseBuilder() {
            super(ChatProto$ServerNewChatResponse.DEFAULT_INSTANCE);
        }
    }
}
