package com.belvotra.reference;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import reference.ReferenceOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf lite message holding a reference number and a reference type.
 */
public final class ReferenceProto$Reference extends GeneratedMessageLite<ReferenceProto$Reference, ReferenceProto$Reference.ReferenceBuilder> implements ReferenceOrBuilder {
  private static final ReferenceProto$Reference DEFAULT_INSTANCE;
  private static volatile Parser<ReferenceProto$Reference> PARSER;
  public static final int REF_NUMBER_FIELD_NUMBER = 1;
  public static final int REF_TYPE_FIELD_NUMBER = 2;
  private String refNumber_;
  private String refType_;

  private ReferenceProto$Reference() {
    refNumber_ = "";
    refType_ = "";
  }

  private void clearRefNumber() {
    refNumber_ = getDefaultInstance().getRefNumber();
  }

  private void clearRefType() {
    refType_ = getDefaultInstance().getRefType();
  }

  public static ReferenceProto$Reference getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ReferenceBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static ReferenceProto$Reference parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Parser<ReferenceProto$Reference> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public final void setRefNumber(String str) {
    str.getClass();
    refNumber_ = str;
  }

  private void setRefNumberBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    refNumber_ = byteString.toStringUtf8();
  }

  public final void setRefType(String str) {
    str.getClass();
    refType_ = str;
  }

  private void setRefTypeBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    refType_ = byteString.toStringUtf8();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"refNumber_", "refType_"});
      case 3:
        return new ReferenceProto$Reference();
      case 4:
        return new ReferenceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<ReferenceProto$Reference> parser = PARSER;
        if (parser == null) {
          synchronized (ReferenceProto$Reference.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          } 
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override // reference.ReferenceOrBuilder
  public String getRefNumber() {
    return this.refNumber_;
  }

  @Override // reference.ReferenceOrBuilder
  public ByteString getRefNumberBytes() {
    return ByteString.copyFromUtf8(this.refNumber_);
  }

  @Override // reference.ReferenceOrBuilder
  public String getRefType() {
    return this.refType_;
  }

  @Override // reference.ReferenceOrBuilder
  public ByteString getRefTypeBytes() {
    return ByteString.copyFromUtf8(this.refType_);
  }

  public static ReferenceBuilder newBuilder(ReferenceProto$Reference reference) {
    return DEFAULT_INSTANCE.createBuilder(reference);
  }

  public static ReferenceProto$Reference parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ReferenceProto$Reference parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static ReferenceProto$Reference parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ReferenceProto$Reference parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static ReferenceProto$Reference parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ReferenceProto$Reference parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static ReferenceProto$Reference parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ReferenceProto$Reference parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ReferenceProto$Reference parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ReferenceProto$Reference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ReferenceProto$Reference parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  // Static accessors that expose the private mutators to callers outside this class.
  public static void access$200(ReferenceProto$Reference reference) {
    reference.clearRefNumber();
  }

  public static void access$300(ReferenceProto$Reference reference, ByteString byteString) {
    reference.setRefNumberBytes(byteString);
  }

  public static void access$500(ReferenceProto$Reference reference) {
    reference.clearRefType();
  }

  public static void access$600(ReferenceProto$Reference reference, ByteString byteString) {
    reference.setRefTypeBytes(byteString);
  }

  static {
    DEFAULT_INSTANCE = new ReferenceProto$Reference();
    GeneratedMessageLite.registerDefaultInstance(ReferenceProto$Reference.class, DEFAULT_INSTANCE);
  }

  public static final class ReferenceBuilder extends GeneratedMessageLite.Builder<ReferenceProto$Reference, ReferenceBuilder> implements ReferenceOrBuilder {
    public ReferenceBuilder() {
      super(ReferenceProto$Reference.DEFAULT_INSTANCE);
    }

    public ReferenceBuilder setRefNumber(String value) {
      copyOnWrite();
      instance.setRefNumber(value);
      return this;
    }

    public ReferenceBuilder setRefType(String value) {
      copyOnWrite();
      instance.setRefType(value);
      return this;
    }

    @Override
    public String getRefNumber() {
      return instance.getRefNumber();
    }

    @Override
    public ByteString getRefNumberBytes() {
      return instance.getRefNumberBytes();
    }

    @Override
    public String getRefType() {
      return instance.getRefType();
    }

    @Override
    public ByteString getRefTypeBytes() {
      return instance.getRefTypeBytes();
    }
  }
}
