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

public final class ChatProto$ServerPushChat extends GeneratedMessageLite<ChatProto$ServerPushChat, ChatProto$ServerPushChat.ServerPushChatBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int CREATION_TIME_FIELD_NUMBER = 5;
    private static final ChatProto$ServerPushChat DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ChatProto$ServerPushChat> PARSER = null;
    public static final int ROOM_ID_FIELD_NUMBER = 2;
    public static final int SENDER_ID_FIELD_NUMBER = 3;
    private ChatProto$ChatContent content_;
    private Timestamp creationTime_;
    private String id_ = "";
    private String roomId_ = "";
    private String senderId_ = "";

    private ChatProto$ServerPushChat() {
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

    private void mergeCreationTime(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.creationTime_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.creationTime_ = value;
        } else {
            this.creationTime_ = Timestamp.newBuilder(this.creationTime_).mergeFrom(value).buildPartial();
        }
    }

    public static ServerPushChatBuilder newBuilder() {
        return (ServerPushChatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerPushChatBuilder newBuilder(ChatProto$ServerPushChat prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$ServerPushChat parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerPushChat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ServerPushChat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerPushChat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setContent(ChatProto$ChatContent value) {
        value.getClass();
        this.content_ = value;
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

    private void setRoomId(String value) {
        value.getClass();
        this.roomId_ = value;
    }

    private void setRoomIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.roomId_ = value.toStringUtf8();
    }

    private void setSenderId(String value) {
        value.getClass();
        this.senderId_ = value;
    }

    private void setSenderIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.senderId_ = value.toStringUtf8();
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
                Object[] objects = {"id_", "roomId_", "senderId_", "content_", "creationTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005\t",
                        objects);
            }
            case 3:
                return new ChatProto$ServerPushChat();
            case 4:
                return new ServerPushChatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$ServerPushChat> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ServerPushChat.class) {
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

    private void clearContent() {
        this.content_ = null;
    }

    private void clearCreationTime() {
        this.creationTime_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }

    public ChatProto$ChatContent getContent() {
        ChatProto$ChatContent chatProto$ChatContent = this.content_;
        return chatProto$ChatContent == null ? ChatProto$ChatContent.getDefaultInstance() : chatProto$ChatContent;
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

    public String getRoomId() {
        return this.roomId_;
    }

    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }

    public String getSenderId() {
        return this.senderId_;
    }

    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }

    public static ChatProto$ServerPushChat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$ServerPushChat> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ServerPushChat parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerPushChat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ServerPushChat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ServerPushChat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ServerPushChat parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerPushChat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ServerPushChat parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ServerPushChat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public boolean hasContent() {
        return this.content_ != null;
    }

    public boolean hasCreationTime() {
        return this.creationTime_ != null;
    }

    static {
        ChatProto$ServerPushChat defaultInstance = new ChatProto$ServerPushChat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ServerPushChat.class, defaultInstance);
    }

    public static final class ServerPushChatBuilder extends GeneratedMessageLite.Builder<ChatProto$ServerPushChat, ServerPushChatBuilder> implements MessageLiteOrBuilder {
        public ServerPushChatBuilder() {
            super(ChatProto$ServerPushChat.DEFAULT_INSTANCE);
        }
    }
}
