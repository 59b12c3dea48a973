package com.belvotra.growth;

import com.google.protobuf.AbstractMessageLite;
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

public final class AppProto$App extends
        GeneratedMessageLite<AppProto$App,
                AppProto$App.AppBuilder> implements
        MessageLiteOrBuilder {
    private static final AppProto$App DEFAULT_INSTANCE = new AppProto$App();
    public static final int APP_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<AppProto$App> PARSER;
    private String appVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AppProto$App.class, DEFAULT_INSTANCE);
    }

    private AppProto$App() {
    }

    public static AppProto$App.AppBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AppProto$App parseDelimitedFrom(InputStream
                                                          input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppProto$App parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public final void setAppVersion(String value) {
        value.getClass();
        this.appVersion_ = value;
    }

    private void setAppVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appVersion_ = value.toStringUtf8();
    }

 @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                         Object arg1,
                                         Object arg2) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"appVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                case 3:
                return new AppProto$App();
            case 4:
                return new AppProto$App.AppBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<AppProto$App> parser = PARSER;
                if (parser == null) {
                    Class<AppProto$App> clazz =
                            AppProto$App.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new
                                    GeneratedMessageLite.DefaultInstanceBasedParser<
                                            AppProto$App>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static AppProto$App.AppBuilder newBuilder(AppProto$App prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AppProto$App parseDelimitedFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppProto$App parseFrom(ByteBuffer data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppProto$App parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    
    public static AppProto$App parseFrom(ByteString data,
                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppProto$App parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppProto$App parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppProto$App parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppProto$App parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppProto$App parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppProto$App parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearAppVersion() {
        this.appVersion_ = getDefaultInstance().getAppVersion();
    }

    public static AppProto$App getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppProto$App> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getAppVersion() {
        return this.appVersion_;
    }

    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(this.appVersion_);
    }

    public static final class AppBuilder extends 
            GeneratedMessageLite.Builder<AppProto$App, 
                    AppProto$App.AppBuilder>
            implements MessageLiteOrBuilder {
        public AppBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AppBuilder setAppVersion(String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }
    }

}
