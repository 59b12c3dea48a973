package com.belvotra.growth;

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

public final class AppAnalyticsProto$AppAnalytics
    extends GeneratedMessageLite<AppAnalyticsProto$AppAnalytics, AppAnalyticsProto$AppAnalytics.Builder>
    implements
        MessageLiteOrBuilder {

  private AppAnalyticsProto$AppAnalytics() {}

  public static final int APP_PROPERTIES_FIELD_NUMBER = 1;

  private AppProto$App appProperties_;

  public boolean hasAppProperties() {
    return appProperties_ != null;
  }

  public AppProto$App getAppProperties() {
    return appProperties_ == null ? AppProto$App.getDefaultInstance() : appProperties_;
  }

  public final void setAppProperties(AppProto$App value) {
    value.getClass(); // minimal bytecode null check
    appProperties_ = value;
  }

  private void mergeAppProperties(AppProto$App value) {
    value.getClass(); // minimal bytecode null check
    if (appProperties_ != null
        && appProperties_ != AppProto$App.getDefaultInstance()) {
      appProperties_ =
          AppProto$App.newBuilder(appProperties_).mergeFrom(value).buildPartial();
    } else {
      appProperties_ = value;
    }
  }

  private void clearAppProperties() { appProperties_ = null; }

  public static final int DEVICE_PROPERTIES_FIELD_NUMBER = 2;

  private DeviceProto$Device deviceProperties_;

  public boolean hasDeviceProperties() {
    return deviceProperties_ != null;
  }

  public DeviceProto$Device getDeviceProperties() {
    return deviceProperties_ == null ? DeviceProto$Device.getDefaultInstance() : deviceProperties_;
  }

  public final void setDeviceProperties(DeviceProto$Device value) {
    value.getClass(); // minimal bytecode null check
    deviceProperties_ = value;
  }

  private void mergeDeviceProperties(DeviceProto$Device value) {
    value.getClass(); // minimal bytecode null check
    if (deviceProperties_ != null
        && deviceProperties_ != DeviceProto$Device.getDefaultInstance()) {
      deviceProperties_ =
          DeviceProto$Device.newBuilder(deviceProperties_).mergeFrom(value).buildPartial();
    } else {
      deviceProperties_ = value;
    }
  }

  private void clearDeviceProperties() { deviceProperties_ = null; }

  public static final int EVENT_PROPERTIES_FIELD_NUMBER = 3;

  private EventProto$Event eventProperties_;

  public boolean hasEventProperties() {
    return eventProperties_ != null;
  }

  public EventProto$Event getEventProperties() {
    return eventProperties_ == null ? EventProto$Event.getDefaultInstance() : eventProperties_;
  }

  public final void setEventProperties(EventProto$Event value) {
    value.getClass(); // minimal bytecode null check
    eventProperties_ = value;
  }

  private void mergeEventProperties(EventProto$Event value) {
    value.getClass(); // minimal bytecode null check
    if (eventProperties_ != null
        && eventProperties_ != EventProto$Event.getDefaultInstance()) {
      eventProperties_ =
          EventProto$Event.newBuilder(eventProperties_).mergeFrom(value).buildPartial();
    } else {
      eventProperties_ = value;
    }
  }

  private void clearEventProperties() { eventProperties_ = null; }

  public static final int ACTIVITY_TIME_FIELD_NUMBER = 4;

  private Timestamp activityTime_;

  public boolean hasActivityTime() {
    return activityTime_ != null;
  }

  public Timestamp getActivityTime() {
    return activityTime_ == null ? Timestamp.getDefaultInstance() : activityTime_;
  }

  public final void setActivityTime(Timestamp value) {
    value.getClass(); // minimal bytecode null check
    activityTime_ = value;
  }

  private void mergeActivityTime(Timestamp value) {
    value.getClass(); // minimal bytecode null check
    if (activityTime_ != null
        && activityTime_ != Timestamp.getDefaultInstance()) {
      activityTime_ =
          Timestamp.newBuilder(activityTime_).mergeFrom(value).buildPartial();
    } else {
      activityTime_ = value;
    }
  }

  private void clearActivityTime() { activityTime_ = null; }

  public static AppAnalyticsProto$AppAnalytics parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data );
  }

  public static AppAnalyticsProto$AppAnalytics parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppAnalyticsProto$AppAnalytics parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalytics parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AppAnalyticsProto$AppAnalytics parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppAnalyticsProto$AppAnalytics parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      com.belvotra.growth.AppAnalyticsProto$AppAnalytics prototype) {
    return DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppAnalyticsProto$AppAnalytics, Builder>
      implements
      MessageLiteOrBuilder {
    // Construct using com.belvotra.growth.AppAnalyticsProto$AppAnalytics.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAppProperties(AppProto$App value) {
      copyOnWrite();
      instance.setAppProperties(value);
      return this;
    }

    public Builder setDeviceProperties(DeviceProto$Device value) {
      copyOnWrite();
      instance.setDeviceProperties(value);
      return this;
    }

    public Builder setEventProperties(EventProto$Event value) {
      copyOnWrite();
      instance.setEventProperties(value);
      return this;
    }

    public Builder setActivityTime(Timestamp value) {
      copyOnWrite();
      instance.setActivityTime(value);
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
        Object[] objects = {"appProperties_", "deviceProperties_", "eventProperties_", "activityTime_"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\t\u0002\t\u0003\t\u0004\t", objects);
      }
      case 3: {
        return new AppAnalyticsProto$AppAnalytics();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        if (PARSER == null) {
          synchronized (com.belvotra.growth.AppAnalyticsProto$AppAnalytics.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<AppAnalyticsProto$AppAnalytics>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final com.belvotra.growth.AppAnalyticsProto$AppAnalytics DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.belvotra.growth.AppAnalyticsProto$AppAnalytics();
    GeneratedMessageLite.registerDefaultInstance(com.belvotra.growth.AppAnalyticsProto$AppAnalytics.class, DEFAULT_INSTANCE);
  }

  public static com.belvotra.growth.AppAnalyticsProto$AppAnalytics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.belvotra.growth.AppAnalyticsProto$AppAnalytics> PARSER;

  public static Parser<com.belvotra.growth.AppAnalyticsProto$AppAnalytics> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
