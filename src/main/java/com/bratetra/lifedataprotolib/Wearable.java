package com.bratetra.lifedataprotolib;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Life Wearable message
 * </p>
 * <p>
 * Contains information about wearable device and list of sensors it has
 * </p>
 */
public final class Wearable extends GeneratedMessageLite<Wearable, Wearable.Builder> implements WearableOrBuilder {
    private static final Wearable DEFAULT_INSTANCE;
    public static final int DEVICE_UUID_FIELD_NUMBER = 1;
    public static final int GARMENT_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<Wearable> PARSER;
    public static final int SENSOR_FIELD_NUMBER = 3;

    // Device UUID specific for wearable
    private String deviceUUID_ = "";
    // Type of the garment, where wearable is put
    private String garmentType_ = "";
    // List of sensors built in wearable
    private Internal.ProtobufList<Sensor> sensor_ = emptyProtobufList();

    private Wearable() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Wearable, Builder> implements WearableOrBuilder {
        private Builder() {
            super(Wearable.DEFAULT_INSTANCE);
        }

        /**
         * Gets the value of the {@code device_uuid} field.
         */
        public String getDeviceUUID() {
            return ((Wearable) this.instance).getDeviceUUID();
        }

        /**
         * Gets the value of the {@code device_uuid} field.
         */
        public ByteString getDeviceUUIDBytes() {
            return ((Wearable) this.instance).getDeviceUUIDBytes();
        }

        /**
         * Gets the value of the {@code garment_type} field.
         */
        public String getGarmentType() {
            return ((Wearable) this.instance).getGarmentType();
        }

        /**
         * Gets the value of the {@code garment_type} field.
         */
        public ByteString getGarmentTypeBytes() {
            return ((Wearable) this.instance).getGarmentTypeBytes();
        }

        /**
         * Sets the value for the {@code device_uuid} field.
         */
        public Builder setDeviceUUID(String value) {
            copyOnWrite();
            ((Wearable) this.instance).setDeviceUUID(value);
            return this;
        }

        /**
         * Sets the value for the {@code device_uuid} field.
         */
        public Builder setDeviceUUIDBytes(ByteString value) {
            copyOnWrite();
            ((Wearable) this.instance).setDeviceUUIDBytes(value);
            return this;
        }

        /**
         * Sets the value for the {@code garment_type} field.
         */
        public Builder setGarmentType(String value) {
            copyOnWrite();
            ((Wearable) this.instance).setGarmentType(value);
            return this;
        }

        /**
         * Sets the value for the {@code garment_type} field.
         */
        public Builder setGarmentTypeBytes(ByteString value) {
            copyOnWrite();
            ((Wearable) this.instance).setGarmentTypeBytes(value);
            return this;
        }

        /**
         * Clears the {@code device_uuid} field.
         */
        public Builder clearDeviceUUID() {
            copyOnWrite();
            ((Wearable) this.instance).clearDeviceUUID();
            return this;
        }

        /**
         * Clears the {@code garment_type} field.
         */
        public Builder clearGarmentType() {
            copyOnWrite();
            ((Wearable) this.instance).clearGarmentType();
            return this;
        }

        /**
         * Gets the list of the {@code sensor} field.
         */
        public List<Sensor> getSensorList() {
            return Collections.unmodifiableList(((Wearable) this.instance).getSensorList());
        }

        /**
         * Gets the count of the {@code sensor} field.
         */
        public int getSensorCount() {
            return ((Wearable) this.instance).getSensorCount();
        }

        /**
         * Gets the element at the given index of the {@code sensor} field.
         */
        public Sensor getSensor(int index) {
            return ((Wearable) this.instance).getSensor(index);
        }

        /**
         * Sets element at specified index of the {@code sensor} field.
         */
        public Builder setSensor(int index, Sensor value) {
            copyOnWrite();
            ((Wearable) this.instance).setSensor(index, value);
            return this;
        }

        /**
         * Sets element at specified index of the {@code sensor} field.
         */
        public Builder setSensor(int index, Sensor.Builder value) {
            copyOnWrite();
            ((Wearable) this.instance).setSensor(index, (Sensor) value.build());
            return this;
        }

        /**
         * Adds the new element to the {@code sensor} field.
         */
        public Builder addSensor(Sensor value) {
            copyOnWrite();
            ((Wearable) this.instance).addSensor(value);
            return this;
        }

        /**
         * Adds the new element at specified index to the {@code sensor} field.
         */
        public Builder addSensor(int index, Sensor value) {
            copyOnWrite();
            ((Wearable) this.instance).addSensor(index, value);
            return this;
        }

        /**
         * Adds the new element to the {@code sensor} field.
         */
        public Builder addSensor(Sensor.Builder value) {
            copyOnWrite();
            ((Wearable) this.instance).addSensor((Sensor) value.build());
            return this;
        }

        /**
         * Adds the new element at specified index to the {@code sensor} field.
         */
        public Builder addSensor(int index, Sensor.Builder value) {
            copyOnWrite();
            ((Wearable) this.instance).addSensor(index, (Sensor) value.build());
            return this;
        }

        /**
         * Add all elements in Iterable to the {@code sensor} field.
         */
        public Builder addAllSensor(Iterable<? extends Sensor> values) {
            copyOnWrite();
            ((Wearable) this.instance).addAllSensor(values);
            return this;
        }

        /**
         * Clears the {@code sensor} field.
         */
        public Builder clearSensor() {
            copyOnWrite();
            ((Wearable) this.instance).clearSensor();
            return this;
        }

        /**
         * Removes the element at specified index from the {@code sensor} field.
         */
        public Builder removeSensor(int index) {
            copyOnWrite();
            ((Wearable) this.instance).removeSensor(index);
            return this;
        }
    }

    /**
     * Clears the {@code device_uuid} field.
     */
    private void clearDeviceUUID() {
        this.deviceUUID_ = getDefaultInstance().getDeviceUUID();
    }

    /**
     * Clears the {@code garment_type} field.
     */
    private void clearGarmentType() {
        this.garmentType_ = getDefaultInstance().getGarmentType();
    }

    public static Wearable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getDeviceUUID() {
        return this.deviceUUID_;
    }

    public ByteString getDeviceUUIDBytes() {
        return ByteString.copyFromUtf8(this.deviceUUID_);
    }

    public String getGarmentType() {
        return this.garmentType_;
    }

    public ByteString getGarmentTypeBytes() {
        return ByteString.copyFromUtf8(this.garmentType_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Wearable prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Wearable parseDelimitedFrom(InputStream input) throws IOException {
        return (Wearable) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Wearable parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Wearable) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Wearable parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Wearable parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Wearable parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Wearable parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Wearable parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Wearable parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Wearable parseFrom(InputStream input) throws IOException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Wearable parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Wearable parseFrom(CodedInputStream input) throws IOException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Wearable parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Wearable) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Wearable> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Sets the value for the {@code device_uuid} field.
     */
    private void setDeviceUUID(String value) {
        if (value != null) {
            this.deviceUUID_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sets the value for the {@code device_uuid} field.
     */
    private void setDeviceUUIDBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.deviceUUID_ = value.toStringUtf8();
    }

    /**
     * Sets the value for the {@code garment_type} field.
     */
    private void setGarmentType(String value) {
        if (value != null) {
            this.garmentType_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sets the value for the {@code garment_type} field.
     */
    private void setGarmentTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.garmentType_ = value.toStringUtf8();
    }

    /**
     * Gets the list of the {@code sensor} field.
     */
    public List<Sensor> getSensorList() {
        return this.sensor_;
    }

    /**
     * Gets the list of the {@code sensor} field.
     */
    public List<? extends SensorOrBuilder> getSensorOrBuilderList() {
        return this.sensor_;
    }

    /**
     * Gets the count of the {@code sensor} field.
     */
    public int getSensorCount() {
        return this.sensor_.size();
    }

    /**
     * Gets the element at the given index of the {@code sensor} field.
     */
    public Sensor getSensor(int index) {
        return (Sensor) this.sensor_.get(index);
    }

    /**
     * Gets the element at the given index of the {@code sensor} field.
     */
    public SensorOrBuilder getSensorOrBuilder(int index) {
        return (SensorOrBuilder) this.sensor_.get(index);
    }

    /**
     * Sets element at specified index of the {@code sensor} field.
     */
    private void setSensor(int index, Sensor value) {
        if (value != null) {
            ensureSensorIsMutable();
            this.sensor_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Adds the new element to the {@code sensor} field.
     */
    private void addSensor(Sensor value) {
        if (value != null) {
            ensureSensorIsMutable();
            this.sensor_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Adds the new element at specified index to the {@code sensor} field.
     */
    private void addSensor(int index, Sensor value) {
        if (value != null) {
            ensureSensorIsMutable();
            this.sensor_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Add all elements in Iterable to the {@code sensor} field.
     */
    private void addAllSensor(Iterable<? extends Sensor> values) {
        ensureSensorIsMutable();
        AbstractMessageLite.addAll(values, this.sensor_);
    }

    /**
     * Clears the {@code sensor} field.
     */
    private void clearSensor() {
        this.sensor_ = emptyProtobufList();
    }

    /**
     * Removes the element at specified index from the {@code sensor} field.
     */
    private void removeSensor(int index) {
        ensureSensorIsMutable();
        this.sensor_.remove(index);
    }

    // Replaces the list with a modifiable copy when it can no longer be changed
    private void ensureSensorIsMutable() {
        if (!this.sensor_.isModifiable()) {
            this.sensor_ = GeneratedMessageLite.mutableCopy(this.sensor_);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Wearable();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"deviceUUID_", "garmentType_", "sensor_", Sensor.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Wearable> parser = PARSER;
                if (parser == null) {
                    synchronized (Wearable.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Wearable defaultInstance = new Wearable();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Wearable.class, defaultInstance);
    }
}
