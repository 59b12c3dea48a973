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

public final class ChatProto$ChatContent extends GeneratedMessageLite<ChatProto$ChatContent, ChatProto$ChatContent.ChatContentBuilder> implements MessageLiteOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final ChatProto$ChatContent DEFAULT_INSTANCE;
    private static volatile Parser<ChatProto$ChatContent> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private ByteString data_ = ByteString.EMPTY;
    private int type_;

    private ChatProto$ChatContent() {
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ChatContentBuilder newBuilder() {
        return (ChatContentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatContentBuilder newBuilder(ChatProto$ChatContent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChatProto$ChatContent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ChatContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setData(ByteString value) {
        value.getClass();
        this.data_ = value;
    }

    public final void setType(ChatProto$ChatContentType.Enum value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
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
                Object[] objects = {"type_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\n", objects);
            }
            case 3:
                return new ChatProto$ChatContent();
            case 4:
                return new ChatContentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<ChatProto$ChatContent> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ChatContent.class) {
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

    public ByteString getData() {
        return this.data_;
    }

    public ChatProto$ChatContentType.Enum getType() {
        ChatProto$ChatContentType.Enum result = null;
        int value = this.type_;
        if (value == 0) {
            result = ChatProto$ChatContentType.Enum.UNDEFINED;
        } else if (value == 1) {
            result = ChatProto$ChatContentType.Enum.TEXT;
        } else if (value == 2) {
            result = ChatProto$ChatContentType.Enum.IMAGE;
        }
        return result == null ? ChatProto$ChatContentType.Enum.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static ChatProto$ChatContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChatProto$ChatContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ChatContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ChatContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ChatContent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ChatContent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ChatProto$ChatContent defaultInstance = new ChatProto$ChatContent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ChatContent.class, defaultInstance);
    }

    public static final class ChatContentBuilder extends GeneratedMessageLite.Builder<ChatProto$ChatContent, ChatContentBuilder> implements MessageLiteOrBuilder {
        public ChatContentBuilder() {
            super(ChatProto$ChatContent.DEFAULT_INSTANCE);
        }

        // Setters copy the message before the first change, so messages already built stay unchanged.
        public ChatProto$ChatContentType.Enum getType() {
            return this.instance.getType();
        }

        public void setType(ChatProto$ChatContentType.Enum value) {
            copyOnWrite();
            this.instance.setType(value);
        }

        public ByteString getData() {
            return this.instance.getData();
        }

        public void setData(ByteString value) {
            copyOnWrite();
            this.instance.setData(value);
        }
    }
}
