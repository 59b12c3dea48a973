package com.belvotra.growth;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLiteOrBuilder;
import com.belvotra.reference.ReferenceProto$Reference;
import reference.ReferenceOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf lite message holding the current page and a list of reference properties.
 */
public final class EventProto$Event extends GeneratedMessageLite<EventProto$Event, EventProto$Event.EventBuilder> implements MessageLiteOrBuilder {
  public static final int CURRENT_PAGE_FIELD_NUMBER = 1;
  public static final int PROPERTIES_FIELD_NUMBER = 2;
  private static final EventProto$Event DEFAULT_INSTANCE;
  private static volatile Parser<EventProto$Event> PARSER;
  private String currentPage_;
  private Internal.ProtobufList<ReferenceProto$Reference> properties_;

  private EventProto$Event() {
    currentPage_ = "";
    properties_ = emptyProtobufList();
  }

  private void addAllProperties(Iterable<? extends ReferenceProto$Reference> iterable) {
    ensurePropertiesIsMutable();
    AbstractMessageLite.addAll(iterable, properties_);
  }

  private void addProperties(int i, ReferenceProto$Reference reference) {
    reference.getClass();
    ensurePropertiesIsMutable();
    properties_.add(i, reference);
  }

  public final void addProperties(ReferenceProto$Reference reference) {
    reference.getClass();
    ensurePropertiesIsMutable();
    properties_.add(reference);
  }

  private void clearCurrentPage() {
    currentPage_ = getDefaultInstance().getCurrentPage();
  }

  private void clearProperties() {
    properties_ = emptyProtobufList();
  }

  private void ensurePropertiesIsMutable() {
    Internal.ProtobufList<ReferenceProto$Reference> properties = this.properties_;
    if (!properties.isModifiable()) {
      this.properties_ = GeneratedMessageLite.mutableCopy(properties);
    }
  }

  public static EventProto$Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EventBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static EventProto$Event parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Parser<EventProto$Event> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeProperties(int i) {
    ensurePropertiesIsMutable();
    properties_.remove(i);
  }

  public final void setCurrentPage(String str) {
    str.getClass();
    currentPage_ = str;
  }

  private void setCurrentPageBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    currentPage_ = byteString.toStringUtf8();
  }

  private void setProperties(int i, ReferenceProto$Reference reference) {
    reference.getClass();
    ensurePropertiesIsMutable();
    properties_.set(i, reference);
  }

  @Override 
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002\u001b", new Object[]{"currentPage_", "properties_", ReferenceProto$Reference.class});
      case 3:
        return new EventProto$Event();
      case 4:
        return new EventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<EventProto$Event> parser = PARSER;
        if (parser == null) {
          synchronized (EventProto$Event.class) {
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

  public String getCurrentPage() {
    return this.currentPage_;
  }

  public ByteString getCurrentPageBytes() {
    return ByteString.copyFromUtf8(this.currentPage_);
  }

  public ReferenceProto$Reference getProperties(int i) {
    return this.properties_.get(i);
  }

  public int getPropertiesCount() {
    return this.properties_.size();
  }

  public List<ReferenceProto$Reference> getPropertiesList() {
    return this.properties_;
  }

  public ReferenceOrBuilder getPropertiesOrBuilder(int i) {
    return this.properties_.get(i);
  }

  public List<? extends ReferenceOrBuilder> getPropertiesOrBuilderList() {
    return this.properties_;
  }

  public static EventBuilder newBuilder(EventProto$Event event) {
    return DEFAULT_INSTANCE.createBuilder(event);
  }

  public static EventProto$Event parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static EventProto$Event parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static EventProto$Event parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static EventProto$Event parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static EventProto$Event parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static EventProto$Event parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static EventProto$Event parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static EventProto$Event parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static EventProto$Event parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static EventProto$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EventProto$Event parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  // Static accessors that expose the private mutators to callers outside this class.
  public static void access$200(EventProto$Event event) {
    event.clearCurrentPage();
  }

  public static void access$300(EventProto$Event event, ByteString byteString) {
    event.setCurrentPageBytes(byteString);
  }

  public static void access$400(EventProto$Event event, int i, ReferenceProto$Reference reference) {
    event.setProperties(i, reference);
  }

  public static void access$600(EventProto$Event event, int i, ReferenceProto$Reference reference) {
    event.addProperties(i, reference);
  }

  public static void access$700(EventProto$Event event, Iterable iterable) {
    event.addAllProperties(iterable);
  }

  public static void access$800(EventProto$Event event) {
    event.clearProperties();
  }

  public static void access$900(EventProto$Event event, int i) {
    event.removeProperties(i);
  }

  static {
    DEFAULT_INSTANCE = new EventProto$Event();
    GeneratedMessageLite.registerDefaultInstance(EventProto$Event.class, DEFAULT_INSTANCE);
  }

  public static final class EventBuilder extends GeneratedMessageLite.Builder<EventProto$Event, EventBuilder> implements MessageLiteOrBuilder {
    public EventBuilder() {
      super(EventProto$Event.DEFAULT_INSTANCE);
    }

    public EventBuilder setCurrentPage(String value) {
      copyOnWrite();
      instance.setCurrentPage(value);
      return this;
    }

    public EventBuilder addProperties(ReferenceProto$Reference value) {
      copyOnWrite();
      instance.addProperties(value);
      return this;
    }
  }
}
