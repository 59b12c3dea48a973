package com.belvotra.growth;

import com.google.protobuf.AbstractMessageLite;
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

public final class AppAnalyticsProto$AppAnalyticsMessage
    extends GeneratedMessageLite<AppAnalyticsProto$AppAnalyticsMessage, AppAnalyticsProto$AppAnalyticsMessage.Builder>
    implements
        MessageLiteOrBuilder {

  private AppAnalyticsProto$AppAnalyticsMessage() {
    eventName_ = "";
    publishedBy_ = "";
  }

  public static final int DATA_FIELD_NUMBER = 1;

  private AppAnalyticsProto$AppAnalytics data_;

  public boolean hasData() {
    return data_ != null;
  }

  public com.belvotra.growth.AppAnalyticsProto$AppAnalytics getData() {
    return data_ == null ? com.belvotra.growth.AppAnalyticsProto$AppAnalytics.getDefaultInstance() : data_;
  }

  public final void setData(com.belvotra.growth.AppAnalyticsProto$AppAnalytics value) {
    value.getClass(); // minimal bytecode null check
    data_ = value;
  }

  private void mergeData(com.belvotra.growth.AppAnalyticsProto$AppAnalytics value) {
    value.getClass(); // minimal bytecode null check
    if (data_ != null
        && data_ != com.belvotra.growth.AppAnalyticsProto$AppAnalytics.getDefaultInstance()) {
      data_ =
          com.belvotra.growth.AppAnalyticsProto$AppAnalytics.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }

  private void clearData() { data_ = null; }

  public static final int EVENT_NAME_FIELD_NUMBER = 2;

  private String eventName_;

  /**
   * @return The eventName.
   */
  public String getEventName() {
    return eventName_;
  }

  /**
   * @return The bytes for eventName.
   */
  public ByteString getEventNameBytes() {
    return ByteString.copyFromUtf8(eventName_);
  }

  /**
   * @param value The eventName to set.
   */
  public final void setEventName(String value) {
    value.getClass(); // minimal bytecode null check
    eventName_ = value;
  }

  private void clearEventName() { eventName_ = getDefaultInstance().getEventName(); }

  /**
   * @param value The bytes for eventName to set.
   */
  private void setEventNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
  }

  public static final int PUBLISHED_TIME_FIELD_NUMBER = 3;

  private Timestamp publishedTime_;

  public boolean hasPublishedTime() {
    return publishedTime_ != null;
  }

  public Timestamp getPublishedTime() {
    return publishedTime_ == null ? Timestamp.getDefaultInstance() : publishedTime_;
  }

  public final void setPublishedTime(Timestamp value) {
    value.getClass(); // minimal bytecode null check
    publishedTime_ = value;
  }

  private void mergePublishedTime(Timestamp value) {
    value.getClass(); // minimal bytecode null check
    if (publishedTime_ != null
        && publishedTime_ != Timestamp.getDefaultInstance()) {
      publishedTime_ =
          Timestamp.newBuilder(publishedTime_).mergeFrom(value).buildPartial();
    } else {
      publishedTime_ = value;
    }
  }

  private void clearPublishedTime() { publishedTime_ = null; }

  public static final int PUBLISHED_BY_FIELD_NUMBER = 4;

  private String publishedBy_;

  /**
   * @return The publishedBy.
   */
  public String getPublishedBy() {
    return publishedBy_;
  }

  /**
   * @return The bytes for publishedBy.
   */
  public ByteString getPublishedByBytes() {
    return ByteString.copyFromUtf8(publishedBy_);
  }

  /**
   * @param value The publishedBy to set.
   */
  public final void setPublishedBy(String value) {
    value.getClass(); // minimal bytecode null check
    publishedBy_ = value;
  }

  private void clearPublishedBy() { publishedBy_ = getDefaultInstance().getPublishedBy(); }

  /**
   * @param value The bytes for publishedBy to set.
   */
  private void setPublishedByBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    publishedBy_ = value.toStringUtf8();
  }

  public static final int CORRECTED_MESSAGE_OFFSET_FIELD_NUMBER = 5;

  private long correctedMessageOffset_;

  /**
   * @return The correctedMessageOffset.
   */
  public long getCorrectedMessageOffset() {
    return correctedMessageOffset_;
  }

  /**
   * @param value The correctedMessageOffset to set.
   */
  private void setCorrectedMessageOffset(long value) {

    correctedMessageOffset_ = value;
  }

  private void clearCorrectedMessageOffset() { correctedMessageOffset_ = 0L; }

  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data );
  }

  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppAnalyticsProto$AppAnalyticsMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalyticsMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage prototype) {
    return DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppAnalyticsProto$AppAnalyticsMessage, Builder>
      implements
      MessageLiteOrBuilder {
    // Construct using com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setData(com.belvotra.growth.AppAnalyticsProto$AppAnalytics value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }

    public Builder setEventName(String value) {
      copyOnWrite();
      instance.setEventName(value);
      return this;
    }

    public Builder setPublishedBy(String value) {
      copyOnWrite();
      instance.setPublishedBy(value);
      return this;
    }

    public Builder setPublishedTime(Timestamp value) {
      copyOnWrite();
      instance.setPublishedTime(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Field names and schema layout read by the lite runtime
        Object[] objects = {"data_", "eventName_", "publishedTime_", "publishedBy_", "correctedMessageOffset_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\t\u0002\u0208\u0003\t\u0004\u0208\u0005\u0002",
            objects);
      }
      case 3: {
        return new AppAnalyticsProto$AppAnalyticsMessage();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AppAnalyticsProto$AppAnalyticsMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage();
    GeneratedMessageLite.registerDefaultInstance(com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage.class, DEFAULT_INSTANCE);
  }

  public static com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage> PARSER;

  public static Parser<com.belvotra.growth.AppAnalyticsProto$AppAnalyticsMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
