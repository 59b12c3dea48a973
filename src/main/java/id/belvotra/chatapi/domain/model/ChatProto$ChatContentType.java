/*
 * Wraps the chat content-type enumeration in a protobuf lite message that itself has no fields.
 * The nested Enum gives each content type its wire number, and ChatProto$ChatContent stores that
 * number and maps it back through Enum. The static block creates and registers DEFAULT_INSTANCE,
 * which newBuilder, the parse methods, parser() and dynamicMethod all rely on.
 */
package id.belvotra.chatapi.domain.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChatProto$ChatContentType extends GeneratedMessageLite<ChatProto$ChatContentType, ChatProto$ChatContentType.ChatContentTypeBuilder> implements MessageLiteOrBuilder {
    private static final ChatProto$ChatContentType DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the class lock in dynamicMethod is seen fully
     * built by other threads; it stays null until first requested.
     */
    private static volatile Parser<ChatProto$ChatContentType> PARSER;

    /**
     * ChatProto$ChatContent.getType compares the stored number against these: 0, 1 and 2 map back
     * to UNDEFINED, TEXT and IMAGE, while any other stored number, such as 7, comes back as
     * UNRECOGNIZED.
     */
    public enum Enum implements Internal.EnumLite {
        UNDEFINED(0),
        TEXT(1),
        IMAGE(2),
        /**
         * -1 only marks numbers this enum does not list; getNumber refuses to hand it out.
         */
        UNRECOGNIZED(-1);
        
        public final int value;

        private Enum(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            // This guard keeps -1 out of stored data:
            // ChatProto$ChatContent.setType(Enum.UNRECOGNIZED) throws IllegalArgumentException
            // here, before the field is assigned.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    private ChatProto$ChatContentType() {
    }

    public static ChatContentTypeBuilder newBuilder() {
        // The cast is needed because createBuilder returns the runtime's generic builder type; the
        // runtime gets the concrete builder from dynamicMethod ordinal 4.
        return (ChatContentTypeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatContentTypeBuilder newBuilder(ChatProto$ChatContentType prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static ChatProto$ChatContentType parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContentType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ChatContentType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContentType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the runtime's MethodToInvoke order. Ordinal 0 always reports
        // initialized, since there are no required fields, and ordinal 1 ignores the value it is
        // given. Ordinal 2 builds the field schema, ordinals 3 to 5 supply a fresh instance, a
        // builder and the default, and ordinal 6 supplies the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No field object array is passed, because the message declares no instance fields
                // for the schema to name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new ChatProto$ChatContentType();
            case 4:
                return new ChatContentTypeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read once into a local and checked again under the class
                // lock, so concurrent first calls all get one shared parser.
                Parser<ChatProto$ChatContentType> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatProto$ChatContentType.class) {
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

    public static ChatProto$ChatContentType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType goes back through dynamicMethod ordinal 6, so this returns the same cached
     * parser.
     */
    public static Parser<ChatProto$ChatContentType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChatProto$ChatContentType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContentType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ChatContentType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatProto$ChatContentType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatProto$ChatContentType parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContentType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChatProto$ChatContentType parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatProto$ChatContentType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, which lets the runtime look up the
        // default by class; every static method above reads this field.
        ChatProto$ChatContentType defaultInstance = new ChatProto$ChatContentType();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChatProto$ChatContentType.class, defaultInstance);
    }

    public static final class ChatContentTypeBuilder extends GeneratedMessageLite.Builder<ChatProto$ChatContentType, ChatContentTypeBuilder> implements MessageLiteOrBuilder {
        public ChatContentTypeBuilder() {
            super(ChatProto$ChatContentType.DEFAULT_INSTANCE);
        }
    }
}
