package com.belvotra.growth;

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

public final class DeviceProto$Device extends
        GeneratedMessageLite<DeviceProto$Device, DeviceProto$Device.DeviceBuilder>
        implements MessageLiteOrBuilder {
    public static final int BLUETOOTH_VERSION_FIELD_NUMBER = 6;
    public static final int DEVICE_NAME_FIELD_NUMBER = 3;
    private static final DeviceProto$Device DEFAULT_INSTANCE = new DeviceProto$Device();
    public static final int IS_BLUETOOTH_ENABLED_FIELD_NUMBER = 5;
    public static final int IS_WIFI_CONNECTED_FIELD_NUMBER = 7;
    public static final int NETWORK_CARRIER_FIELD_NUMBER = 9;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 8;
    public static final int OS_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<DeviceProto$Device> PARSER;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 4;
    public static final int SDK_VERSION_FIELD_NUMBER = 2;
    private String bluetoothVersion_ = "";
    private String deviceName_ = "";
    private boolean isBluetoothEnabled_;
    private boolean isWifiConnected_;
    private String networkCarrier_ = "";
    private String networkType_ = "";
    private String osVersion_ = "";
    private String phoneNumber_ = "";
    private String sdkVersion_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceProto$Device.class, DEFAULT_INSTANCE);
    }

    private DeviceProto$Device() {
    }

    public static DeviceProto$Device.DeviceBuilder newBuilder() {
        return (DeviceProto$Device.DeviceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceProto$Device parseDelimitedFrom(InputStream
                                                                input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static DeviceProto$Device parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setBluetoothVersion(String value) {
        value.getClass();
        this.bluetoothVersion_ = value;
    }

    private void setBluetoothVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.bluetoothVersion_ = value.toStringUtf8();
    }

    public final void setDeviceName(String value) {
        value.getClass();
        this.deviceName_ = value;
    }

    private void setDeviceNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceName_ = value.toStringUtf8();
    }

    private void setIsBluetoothEnabled(boolean value) {
        this.isBluetoothEnabled_ = value;
    }

    private void setIsWifiConnected(boolean value) {
        this.isWifiConnected_ = value;
    }

    private void setNetworkCarrier(String value) {
        value.getClass();
        this.networkCarrier_ = value;
    }

    private void setNetworkCarrierBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.networkCarrier_ = value.toStringUtf8();
    }

    public final void setNetworkType(String value) {
        value.getClass();
        this.networkType_ = value;
    }

    private void setNetworkTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.networkType_ = value.toStringUtf8();
    }

    public final void setOsVersion(String value) {
        value.getClass();
        this.osVersion_ = value;
    }

    private void setOsVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.osVersion_ = value.toStringUtf8();
    }

    public final void setPhoneNumber(String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    public final void setSdkVersion(String value) {
        value.getClass();
        this.sdkVersion_ = value;
    }

    private void setSdkVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sdkVersion_ = value.toStringUtf8();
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
                Object[] objects = new Object[]{"osVersion_", "sdkVersion_", "deviceName_", "phoneNumber_", "isBluetoothEnabled_", "bluetoothVersion_", "isWifiConnected_", "networkType_", "networkCarrier_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0208\u0007\u0007\b\u0208\t\u0208", objects);
            case 3:
                return new DeviceProto$Device();
            case 4:
                return new DeviceProto$Device.DeviceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceProto$Device> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceProto$Device.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<DeviceProto$Device>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeviceProto$Device.DeviceBuilder newBuilder(DeviceProto$Device prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceProto$Device parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE,
                    input, extensionRegistry);
    }

    public static DeviceProto$Device parseFrom(ByteBuffer data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceProto$Device parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceProto$Device parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data,
                    extensionRegistry);
    }

    public static DeviceProto$Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceProto$Device parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeviceProto$Device parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceProto$Device parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static DeviceProto$Device parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceProto$Device parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearBluetoothVersion() {
        this.bluetoothVersion_ = getDefaultInstance().getBluetoothVersion();
    }

    private void clearDeviceName() {
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void clearIsBluetoothEnabled() {
        this.isBluetoothEnabled_ = false;
    }

    private void clearIsWifiConnected() {
        this.isWifiConnected_ = false;
    }

    private void clearNetworkCarrier() {
        this.networkCarrier_ = getDefaultInstance().getNetworkCarrier();
    }

    private void clearNetworkType() {
        this.networkType_ = getDefaultInstance().getNetworkType();
    }

    private void clearOsVersion() {
        this.osVersion_ = getDefaultInstance().getOsVersion();
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void clearSdkVersion() {
        this.sdkVersion_ = getDefaultInstance().getSdkVersion();
    }

    public static DeviceProto$Device getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeviceProto$Device> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getBluetoothVersion() {
        return this.bluetoothVersion_;
    }

    public ByteString getBluetoothVersionBytes() {
        return ByteString.copyFromUtf8(this.bluetoothVersion_);
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.deviceName_);
    }

    public boolean getIsBluetoothEnabled() {
        return this.isBluetoothEnabled_;
    }

    public boolean getIsWifiConnected() {
        return this.isWifiConnected_;
    }

    public String getNetworkCarrier() {
        return this.networkCarrier_;
    }

    public ByteString getNetworkCarrierBytes() {
        return ByteString.copyFromUtf8(this.networkCarrier_);
    }

    public String getNetworkType() {
        return this.networkType_;
    }

    public ByteString getNetworkTypeBytes() {
        return ByteString.copyFromUtf8(this.networkType_);
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public ByteString getOsVersionBytes() {
        return ByteString.copyFromUtf8(this.osVersion_);
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    public String getSdkVersion() {
        return this.sdkVersion_;
    }

    public ByteString getSdkVersionBytes() {
        return ByteString.copyFromUtf8(this.sdkVersion_);
    }

    public static final class DeviceBuilder extends
            GeneratedMessageLite.Builder<DeviceProto$Device, DeviceProto$Device.DeviceBuilder>
            implements MessageLiteOrBuilder {
        public DeviceBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public DeviceBuilder setOsVersion(String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }

        public DeviceBuilder setSdkVersion(String value) {
            copyOnWrite();
            instance.setSdkVersion(value);
            return this;
        }

        public DeviceBuilder setDeviceName(String value) {
            copyOnWrite();
            instance.setDeviceName(value);
            return this;
        }

        public DeviceBuilder setNetworkType(String value) {
            copyOnWrite();
            instance.setNetworkType(value);
            return this;
        }

        public DeviceBuilder setPhoneNumber(String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

    }
}
