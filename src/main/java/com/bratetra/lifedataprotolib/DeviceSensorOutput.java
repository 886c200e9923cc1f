package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceSensorOutput extends
        GeneratedMessageLite<DeviceSensorOutput, DeviceSensorOutput.Builder> implements
        DeviceSensorOutputOrBuilder {
    private DeviceSensorOutput() {
    }

    public static final int SENSOR_FIELD_NUMBER = 1;
    private Sensor sensor_;
    /**
     * <code>.Sensor sensor = 1;</code>
     */
    @java.lang.Override
    public boolean hasSensor() {
        return sensor_ != null;
    }
    /**
     * <code>.Sensor sensor = 1;</code>
     */
    @java.lang.Override
    public Sensor getSensor() {
        return sensor_ == null ? Sensor.getDefaultInstance() : sensor_;
    }
    /**
     * <code>.Sensor sensor = 1;</code>
     */
    private void setSensor(Sensor value) {
        value.getClass();
        sensor_ = value;
    }
    /**
     * <code>.Sensor sensor = 1;</code>
     */
    private void mergeSensor(Sensor value) {
        value.getClass();
        if (sensor_ != null &&
                sensor_ != Sensor.getDefaultInstance()) {
            sensor_ =
                    Sensor.newBuilder(sensor_).mergeFrom(value).buildPartial();
        } else {
            sensor_ = value;
        }
    }
    /**
     * <code>.Sensor sensor = 1;</code>
     */
    private void clearSensor() {
        sensor_ = null;
    }

    public static final int ACCELEROMETER_3D_FIELD_NUMBER = 2;
    private Accelerometer3DValue accelerometer3D_;
    /**
     * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
     */
    @java.lang.Override
    public boolean hasAccelerometer3D() {
        return accelerometer3D_ != null;
    }
    /**
     * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
     */
    @java.lang.Override
    public Accelerometer3DValue getAccelerometer3D() {
        return accelerometer3D_ == null ? Accelerometer3DValue.getDefaultInstance() : accelerometer3D_;
    }
    /**
     * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
     */
    private void setAccelerometer3D(Accelerometer3DValue value) {
        value.getClass();
        accelerometer3D_ = value;
    }
    /**
     * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
     */
    private void mergeAccelerometer3D(Accelerometer3DValue value) {
        value.getClass();
        if (accelerometer3D_ != null &&
                accelerometer3D_ != Accelerometer3DValue.getDefaultInstance()) {
            accelerometer3D_ =
                    Accelerometer3DValue.newBuilder(accelerometer3D_).mergeFrom(value).buildPartial();
        } else {
            accelerometer3D_ = value;
        }
    }
    /**
     * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
     */
    private void clearAccelerometer3D() {
        accelerometer3D_ = null;
    }

    public static final int BAROMETER_FIELD_NUMBER = 3;
    private BarometerValue barometer_;
    /**
     * <code>.BarometerValue barometer = 3;</code>
     */
    @java.lang.Override
    public boolean hasBarometer() {
        return barometer_ != null;
    }
    /**
     * <code>.BarometerValue barometer = 3;</code>
     */
    @java.lang.Override
    public BarometerValue getBarometer() {
        return barometer_ == null ? BarometerValue.getDefaultInstance() : barometer_;
    }
    /**
     * <code>.BarometerValue barometer = 3;</code>
     */
    private void setBarometer(BarometerValue value) {
        value.getClass();
        barometer_ = value;
    }
    /**
     * <code>.BarometerValue barometer = 3;</code>
     */
    private void mergeBarometer(BarometerValue value) {
        value.getClass();
        if (barometer_ != null &&
                barometer_ != BarometerValue.getDefaultInstance()) {
            barometer_ =
                    BarometerValue.newBuilder(barometer_).mergeFrom(value).buildPartial();
        } else {
            barometer_ = value;
        }
    }
    /**
     * <code>.BarometerValue barometer = 3;</code>
     */
    private void clearBarometer() {
        barometer_ = null;
    }

    public static final int ELECTROCARDIOGRAM_1_CH_FIELD_NUMBER = 4;
    private Electrocardiogram1ChValue electrocardiogram1Ch_;
    /**
     * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
     */
    @java.lang.Override
    public boolean hasElectrocardiogram1Ch() {
        return electrocardiogram1Ch_ != null;
    }
    /**
     * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
     */
    @java.lang.Override
    public Electrocardiogram1ChValue getElectrocardiogram1Ch() {
        return electrocardiogram1Ch_ == null ? Electrocardiogram1ChValue.getDefaultInstance() : electrocardiogram1Ch_;
    }
    /**
     * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
     */
    private void setElectrocardiogram1Ch(Electrocardiogram1ChValue value) {
        value.getClass();
        electrocardiogram1Ch_ = value;
    }
    /**
     * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
     */
    private void mergeElectrocardiogram1Ch(Electrocardiogram1ChValue value) {
        value.getClass();
        if (electrocardiogram1Ch_ != null &&
                electrocardiogram1Ch_ != Electrocardiogram1ChValue.getDefaultInstance()) {
            electrocardiogram1Ch_ =
                    Electrocardiogram1ChValue.newBuilder(electrocardiogram1Ch_).mergeFrom(value).buildPartial();
        } else {
            electrocardiogram1Ch_ = value;
        }
    }
    /**
     * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
     */
    private void clearElectrocardiogram1Ch() {
        electrocardiogram1Ch_ = null;
    }

    public static final int ELECTROCARDIOGRAM_8_CH_FIELD_NUMBER = 5;
    private Electrocardiogram8ChValue electrocardiogram8Ch_;
    /**
     * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
     */
    @java.lang.Override
    public boolean hasElectrocardiogram8Ch() {
        return electrocardiogram8Ch_ != null;
    }
    /**
     * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
     */
    @java.lang.Override
    public Electrocardiogram8ChValue getElectrocardiogram8Ch() {
        return electrocardiogram8Ch_ == null ? Electrocardiogram8ChValue.getDefaultInstance() : electrocardiogram8Ch_;
    }
    /**
     * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
     */
    private void setElectrocardiogram8Ch(Electrocardiogram8ChValue value) {
        value.getClass();
        electrocardiogram8Ch_ = value;
    }
    /**
     * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
     */
    private void mergeElectrocardiogram8Ch(Electrocardiogram8ChValue value) {
        value.getClass();
        if (electrocardiogram8Ch_ != null &&
                electrocardiogram8Ch_ != Electrocardiogram8ChValue.getDefaultInstance()) {
            electrocardiogram8Ch_ =
                    Electrocardiogram8ChValue.newBuilder(electrocardiogram8Ch_).mergeFrom(value).buildPartial();
        } else {
            electrocardiogram8Ch_ = value;
        }
    }
    /**
     * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
     */
    private void clearElectrocardiogram8Ch() {
        electrocardiogram8Ch_ = null;
    }

    public static final int ELECTROENCEPHALOGRAM_1_CH_FIELD_NUMBER = 6;
    private Electroencephalogram1ChValue electroencephalogram1Ch_;
    /**
     * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
     */
    @java.lang.Override
    public boolean hasElectroencephalogram1Ch() {
        return electroencephalogram1Ch_ != null;
    }
    /**
     * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
     */
    @java.lang.Override
    public Electroencephalogram1ChValue getElectroencephalogram1Ch() {
        return electroencephalogram1Ch_ == null ? Electroencephalogram1ChValue.getDefaultInstance() : electroencephalogram1Ch_;
    }
    /**
     * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
     */
    private void setElectroencephalogram1Ch(Electroencephalogram1ChValue value) {
        value.getClass();
        electroencephalogram1Ch_ = value;
    }
    /**
     * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
     */
    private void mergeElectroencephalogram1Ch(Electroencephalogram1ChValue value) {
        value.getClass();
        if (electroencephalogram1Ch_ != null &&
                electroencephalogram1Ch_ != Electroencephalogram1ChValue.getDefaultInstance()) {
            electroencephalogram1Ch_ =
                    Electroencephalogram1ChValue.newBuilder(electroencephalogram1Ch_).mergeFrom(value).buildPartial();
        } else {
            electroencephalogram1Ch_ = value;
        }
    }
    /**
     * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
     */
    private void clearElectroencephalogram1Ch() {
        electroencephalogram1Ch_ = null;
    }

    public static final int ELECTROENCEPHALOGRAM_2_CH_FIELD_NUMBER = 7;
    private Electroencephalogram2ChValue electroencephalogram2Ch_;
    /**
     * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
     */
    @java.lang.Override
    public boolean hasElectroencephalogram2Ch() {
        return electroencephalogram2Ch_ != null;
    }
    /**
     * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
     */
    @java.lang.Override
    public Electroencephalogram2ChValue getElectroencephalogram2Ch() {
        return electroencephalogram2Ch_ == null ? Electroencephalogram2ChValue.getDefaultInstance() : electroencephalogram2Ch_;
    }
    /**
     * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
     */
    private void setElectroencephalogram2Ch(Electroencephalogram2ChValue value) {
        value.getClass();
        electroencephalogram2Ch_ = value;
    }
    /**
     * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
     */
    private void mergeElectroencephalogram2Ch(Electroencephalogram2ChValue value) {
        value.getClass();
        if (electroencephalogram2Ch_ != null &&
                electroencephalogram2Ch_ != Electroencephalogram2ChValue.getDefaultInstance()) {
            electroencephalogram2Ch_ =
                    Electroencephalogram2ChValue.newBuilder(electroencephalogram2Ch_).mergeFrom(value).buildPartial();
        } else {
            electroencephalogram2Ch_ = value;
        }
    }
    /**
     * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
     */
    private void clearElectroencephalogram2Ch() {
        electroencephalogram2Ch_ = null;
    }

    public static final int ELECTROMYOGRAM_1_CH_FIELD_NUMBER = 8;
    private Electromyogram1ChValue electromyogram1Ch_;
    /**
     * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
     */
    @java.lang.Override
    public boolean hasElectromyogram1Ch() {
        return electromyogram1Ch_ != null;
    }
    /**
     * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
     */
    @java.lang.Override
    public Electromyogram1ChValue getElectromyogram1Ch() {
        return electromyogram1Ch_ == null ? Electromyogram1ChValue.getDefaultInstance() : electromyogram1Ch_;
    }
    /**
     * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
     */
    private void setElectromyogram1Ch(Electromyogram1ChValue value) {
        value.getClass();
        electromyogram1Ch_ = value;
    }
    /**
     * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
     */
    private void mergeElectromyogram1Ch(Electromyogram1ChValue value) {
        value.getClass();
        if (electromyogram1Ch_ != null &&
                electromyogram1Ch_ != Electromyogram1ChValue.getDefaultInstance()) {
            electromyogram1Ch_ =
                    Electromyogram1ChValue.newBuilder(electromyogram1Ch_).mergeFrom(value).buildPartial();
        } else {
            electromyogram1Ch_ = value;
        }
    }
    /**
     * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
     */
    private void clearElectromyogram1Ch() {
        electromyogram1Ch_ = null;
    }

    public static final int ELECTROOCULOGRAM_1_CH_FIELD_NUMBER = 9;
    private Electrooculogram1ChValue electrooculogram1Ch_;
    /**
     * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
     */
    @java.lang.Override
    public boolean hasElectrooculogram1Ch() {
        return electrooculogram1Ch_ != null;
    }
    /**
     * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
     */
    @java.lang.Override
    public Electrooculogram1ChValue getElectrooculogram1Ch() {
        return electrooculogram1Ch_ == null ? Electrooculogram1ChValue.getDefaultInstance() : electrooculogram1Ch_;
    }
    /**
     * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
     */
    private void setElectrooculogram1Ch(Electrooculogram1ChValue value) {
        value.getClass();
        electrooculogram1Ch_ = value;
    }
    /**
     * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
     */
    private void mergeElectrooculogram1Ch(Electrooculogram1ChValue value) {
        value.getClass();
        if (electrooculogram1Ch_ != null &&
                electrooculogram1Ch_ != Electrooculogram1ChValue.getDefaultInstance()) {
            electrooculogram1Ch_ =
                    Electrooculogram1ChValue.newBuilder(electrooculogram1Ch_).mergeFrom(value).buildPartial();
        } else {
            electrooculogram1Ch_ = value;
        }
    }
    /**
     * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
     */
    private void clearElectrooculogram1Ch() {
        electrooculogram1Ch_ = null;
    }

    public static final int ELECTROOCULOGRAM_2_CH_FIELD_NUMBER = 10;
    private Electrooculogram2ChValue electrooculogram2Ch_;
    /**
     * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
     */
    @java.lang.Override
    public boolean hasElectrooculogram2Ch() {
        return electrooculogram2Ch_ != null;
    }
    /**
     * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
     */
    @java.lang.Override
    public Electrooculogram2ChValue getElectrooculogram2Ch() {
        return electrooculogram2Ch_ == null ? Electrooculogram2ChValue.getDefaultInstance() : electrooculogram2Ch_;
    }
    /**
     * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
     */
    private void setElectrooculogram2Ch(Electrooculogram2ChValue value) {
        value.getClass();
        electrooculogram2Ch_ = value;
    }
    /**
     * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
     */
    private void mergeElectrooculogram2Ch(Electrooculogram2ChValue value) {
        value.getClass();
        if (electrooculogram2Ch_ != null &&
                electrooculogram2Ch_ != Electrooculogram2ChValue.getDefaultInstance()) {
            electrooculogram2Ch_ =
                    Electrooculogram2ChValue.newBuilder(electrooculogram2Ch_).mergeFrom(value).buildPartial();
        } else {
            electrooculogram2Ch_ = value;
        }
    }
    /**
     * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
     */
    private void clearElectrooculogram2Ch() {
        electrooculogram2Ch_ = null;
    }

    public static final int EXTERNAL_SYNC_SIGNAL_FIELD_NUMBER = 11;
    private ExternalSyncSignalValue externalSyncSignal_;
    /**
     * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
     */
    @java.lang.Override
    public boolean hasExternalSyncSignal() {
        return externalSyncSignal_ != null;
    }
    /**
     * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
     */
    @java.lang.Override
    public ExternalSyncSignalValue getExternalSyncSignal() {
        return externalSyncSignal_ == null ? ExternalSyncSignalValue.getDefaultInstance() : externalSyncSignal_;
    }
    /**
     * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
     */
    private void setExternalSyncSignal(ExternalSyncSignalValue value) {
        value.getClass();
        externalSyncSignal_ = value;
    }
    /**
     * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
     */
    private void mergeExternalSyncSignal(ExternalSyncSignalValue value) {
        value.getClass();
        if (externalSyncSignal_ != null &&
                externalSyncSignal_ != ExternalSyncSignalValue.getDefaultInstance()) {
            externalSyncSignal_ =
                    ExternalSyncSignalValue.newBuilder(externalSyncSignal_).mergeFrom(value).buildPartial();
        } else {
            externalSyncSignal_ = value;
        }
    }
    /**
     * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
     */
    private void clearExternalSyncSignal() {
        externalSyncSignal_ = null;
    }

    public static final int GYROSCOPE_3D_FIELD_NUMBER = 20;
    private Gyroscope3DValue gyroscope3D_;
    /**
     * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
     */
    @java.lang.Override
    public boolean hasGyroscope3D() {
        return gyroscope3D_ != null;
    }
    /**
     * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
     */
    @java.lang.Override
    public Gyroscope3DValue getGyroscope3D() {
        return gyroscope3D_ == null ? Gyroscope3DValue.getDefaultInstance() : gyroscope3D_;
    }
    /**
     * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
     */
    private void setGyroscope3D(Gyroscope3DValue value) {
        value.getClass();
        gyroscope3D_ = value;
    }
    /**
     * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
     */
    private void mergeGyroscope3D(Gyroscope3DValue value) {
        value.getClass();
        if (gyroscope3D_ != null &&
                gyroscope3D_ != Gyroscope3DValue.getDefaultInstance()) {
            gyroscope3D_ =
                    Gyroscope3DValue.newBuilder(gyroscope3D_).mergeFrom(value).buildPartial();
        } else {
            gyroscope3D_ = value;
        }
    }
    /**
     * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
     */
    private void clearGyroscope3D() {
        gyroscope3D_ = null;
    }

    public static final int MAGNETOMETER_3D_FIELD_NUMBER = 21;
    private Magnetometer3DValue magnetometer3D_;
    /**
     * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
     */
    @java.lang.Override
    public boolean hasMagnetometer3D() {
        return magnetometer3D_ != null;
    }
    /**
     * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
     */
    @java.lang.Override
    public Magnetometer3DValue getMagnetometer3D() {
        return magnetometer3D_ == null ? Magnetometer3DValue.getDefaultInstance() : magnetometer3D_;
    }
    /**
     * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
     */
    private void setMagnetometer3D(Magnetometer3DValue value) {
        value.getClass();
        magnetometer3D_ = value;
    }
    /**
     * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
     */
    private void mergeMagnetometer3D(Magnetometer3DValue value) {
        value.getClass();
        if (magnetometer3D_ != null &&
                magnetometer3D_ != Magnetometer3DValue.getDefaultInstance()) {
            magnetometer3D_ =
                    Magnetometer3DValue.newBuilder(magnetometer3D_).mergeFrom(value).buildPartial();
        } else {
            magnetometer3D_ = value;
        }
    }
    /**
     * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
     */
    private void clearMagnetometer3D() {
        magnetometer3D_ = null;
    }

    public static final int PACEMAKER_VALUE_FIELD_NUMBER = 22;
    private PacemakerValue pacemakerValue_;
    /**
     * <code>.PacemakerValue pacemakerValue = 22;</code>
     */
    @java.lang.Override
    public boolean hasPacemakerValue() {
        return pacemakerValue_ != null;
    }
    /**
     * <code>.PacemakerValue pacemakerValue = 22;</code>
     */
    @java.lang.Override
    public PacemakerValue getPacemakerValue() {
        return pacemakerValue_ == null ? PacemakerValue.getDefaultInstance() : pacemakerValue_;
    }
    /**
     * <code>.PacemakerValue pacemakerValue = 22;</code>
     */
    private void setPacemakerValue(PacemakerValue value) {
        value.getClass();
        pacemakerValue_ = value;
    }
    /**
     * <code>.PacemakerValue pacemakerValue = 22;</code>
     */
    private void mergePacemakerValue(PacemakerValue value) {
        value.getClass();
        if (pacemakerValue_ != null &&
                pacemakerValue_ != PacemakerValue.getDefaultInstance()) {
            pacemakerValue_ =
                    PacemakerValue.newBuilder(pacemakerValue_).mergeFrom(value).buildPartial();
        } else {
            pacemakerValue_ = value;
        }
    }
    /**
     * <code>.PacemakerValue pacemakerValue = 22;</code>
     */
    private void clearPacemakerValue() {
        pacemakerValue_ = null;
    }

    public static final int QUATERNIONS_FIELD_NUMBER = 23;
    private QuaternionsValue quaternions_;
    /**
     * <code>.QuaternionsValue quaternions = 23;</code>
     */
    @java.lang.Override
    public boolean hasQuaternions() {
        return quaternions_ != null;
    }
    /**
     * <code>.QuaternionsValue quaternions = 23;</code>
     */
    @java.lang.Override
    public QuaternionsValue getQuaternions() {
        return quaternions_ == null ? QuaternionsValue.getDefaultInstance() : quaternions_;
    }
    /**
     * <code>.QuaternionsValue quaternions = 23;</code>
     */
    private void setQuaternions(QuaternionsValue value) {
        value.getClass();
        quaternions_ = value;
    }
    /**
     * <code>.QuaternionsValue quaternions = 23;</code>
     */
    private void mergeQuaternions(QuaternionsValue value) {
        value.getClass();
        if (quaternions_ != null &&
                quaternions_ != QuaternionsValue.getDefaultInstance()) {
            quaternions_ =
                    QuaternionsValue.newBuilder(quaternions_).mergeFrom(value).buildPartial();
        } else {
            quaternions_ = value;
        }
    }
    /**
     * <code>.QuaternionsValue quaternions = 23;</code>
     */
    private void clearQuaternions() {
        quaternions_ = null;
    }

    public static final int RESPIRATION_1_CH_FIELD_NUMBER = 24;
    private Respiration1ChValue respiration1Ch_;
    /**
     * <code>.Respiration1ChValue respiration1Ch = 24;</code>
     */
    @java.lang.Override
    public boolean hasRespiration1Ch() {
        return respiration1Ch_ != null;
    }
    /**
     * <code>.Respiration1ChValue respiration1Ch = 24;</code>
     */
    @java.lang.Override
    public Respiration1ChValue getRespiration1Ch() {
        return respiration1Ch_ == null ? Respiration1ChValue.getDefaultInstance() : respiration1Ch_;
    }
    /**
     * <code>.Respiration1ChValue respiration1Ch = 24;</code>
     */
    private void setRespiration1Ch(Respiration1ChValue value) {
        value.getClass();
        respiration1Ch_ = value;
    }
    /**
     * <code>.Respiration1ChValue respiration1Ch = 24;</code>
     */
    private void mergeRespiration1Ch(Respiration1ChValue value) {
        value.getClass();
        if (respiration1Ch_ != null &&
                respiration1Ch_ != Respiration1ChValue.getDefaultInstance()) {
            respiration1Ch_ =
                    Respiration1ChValue.newBuilder(respiration1Ch_).mergeFrom(value).buildPartial();
        } else {
            respiration1Ch_ = value;
        }
    }
    /**
     * <code>.Respiration1ChValue respiration1Ch = 24;</code>
     */
    private void clearRespiration1Ch() {
        respiration1Ch_ = null;
    }

    public static final int RESPIRATION_3_CH_FIELD_NUMBER = 25;
    private Respiration3ChValue respiration3Ch_;
    /**
     * <code>.Respiration3ChValue respiration3Ch = 25;</code>
     */
    @java.lang.Override
    public boolean hasRespiration3Ch() {
        return respiration3Ch_ != null;
    }
    /**
     * <code>.Respiration3ChValue respiration3Ch = 25;</code>
     */
    @java.lang.Override
    public Respiration3ChValue getRespiration3Ch() {
        return respiration3Ch_ == null ? Respiration3ChValue.getDefaultInstance() : respiration3Ch_;
    }
    /**
     * <code>.Respiration3ChValue respiration3Ch = 25;</code>
     */
    private void setRespiration3Ch(Respiration3ChValue value) {
        value.getClass();
        respiration3Ch_ = value;
    }
    /**
     * <code>.Respiration3ChValue respiration3Ch = 25;</code>
     */
    private void mergeRespiration3Ch(Respiration3ChValue value) {
        value.getClass();
        if (respiration3Ch_ != null &&
                respiration3Ch_ != Respiration3ChValue.getDefaultInstance()) {
            respiration3Ch_ =
                    Respiration3ChValue.newBuilder(respiration3Ch_).mergeFrom(value).buildPartial();
        } else {
            respiration3Ch_ = value;
        }
    }
    /**
     * <code>.Respiration3ChValue respiration3Ch = 25;</code>
     */
    private void clearRespiration3Ch() {
        respiration3Ch_ = null;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 26;
    private TemperatureValue temperature_;
    /**
     * <code>.TemperatureValue temperature = 26;</code>
     */
    @java.lang.Override
    public boolean hasTemperature() {
        return temperature_ != null;
    }
    /**
     * <code>.TemperatureValue temperature = 26;</code>
     */
    @java.lang.Override
    public TemperatureValue getTemperature() {
        return temperature_ == null ? TemperatureValue.getDefaultInstance() : temperature_;
    }
    /**
     * <code>.TemperatureValue temperature = 26;</code>
     */
    private void setTemperature(TemperatureValue value) {
        value.getClass();
        temperature_ = value;
    }
    /**
     * <code>.TemperatureValue temperature = 26;</code>
     */
    private void mergeTemperature(TemperatureValue value) {
        value.getClass();
        if (temperature_ != null &&
                temperature_ != TemperatureValue.getDefaultInstance()) {
            temperature_ =
                    TemperatureValue.newBuilder(temperature_).mergeFrom(value).buildPartial();
        } else {
            temperature_ = value;
        }
    }
    /**
     * <code>.TemperatureValue temperature = 26;</code>
     */
    private void clearTemperature() {
        temperature_ = null;
    }

    public static final int ELECTROCARDIOGRAM_2_CH_FIELD_NUMBER = 27;
    private Electrocardiogram2ChValue electrocardiogram2Ch_;
    /**
     * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
     */
    @java.lang.Override
    public boolean hasElectrocardiogram2Ch() {
        return electrocardiogram2Ch_ != null;
    }
    /**
     * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
     */
    @java.lang.Override
    public Electrocardiogram2ChValue getElectrocardiogram2Ch() {
        return electrocardiogram2Ch_ == null ? Electrocardiogram2ChValue.getDefaultInstance() : electrocardiogram2Ch_;
    }
    /**
     * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
     */
    private void setElectrocardiogram2Ch(Electrocardiogram2ChValue value) {
        value.getClass();
        electrocardiogram2Ch_ = value;
    }
    /**
     * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
     */
    private void mergeElectrocardiogram2Ch(Electrocardiogram2ChValue value) {
        value.getClass();
        if (electrocardiogram2Ch_ != null &&
                electrocardiogram2Ch_ != Electrocardiogram2ChValue.getDefaultInstance()) {
            electrocardiogram2Ch_ =
                    Electrocardiogram2ChValue.newBuilder(electrocardiogram2Ch_).mergeFrom(value).buildPartial();
        } else {
            electrocardiogram2Ch_ = value;
        }
    }
    /**
     * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
     */
    private void clearElectrocardiogram2Ch() {
        electrocardiogram2Ch_ = null;
    }

    public static final int RESPIRATION_2_CH_FIELD_NUMBER = 28;
    private Respiration2ChValue respiration2Ch_;
    /**
     * <code>.Respiration2ChValue respiration2Ch = 28;</code>
     */
    @java.lang.Override
    public boolean hasRespiration2Ch() {
        return respiration2Ch_ != null;
    }
    /**
     * <code>.Respiration2ChValue respiration2Ch = 28;</code>
     */
    @java.lang.Override
    public Respiration2ChValue getRespiration2Ch() {
        return respiration2Ch_ == null ? Respiration2ChValue.getDefaultInstance() : respiration2Ch_;
    }
    /**
     * <code>.Respiration2ChValue respiration2Ch = 28;</code>
     */
    private void setRespiration2Ch(Respiration2ChValue value) {
        value.getClass();
        respiration2Ch_ = value;
    }
    /**
     * <code>.Respiration2ChValue respiration2Ch = 28;</code>
     */
    private void mergeRespiration2Ch(Respiration2ChValue value) {
        value.getClass();
        if (respiration2Ch_ != null &&
                respiration2Ch_ != Respiration2ChValue.getDefaultInstance()) {
            respiration2Ch_ =
                    Respiration2ChValue.newBuilder(respiration2Ch_).mergeFrom(value).buildPartial();
        } else {
            respiration2Ch_ = value;
        }
    }
    /**
     * <code>.Respiration2ChValue respiration2Ch = 28;</code>
     */
    private void clearRespiration2Ch() {
        respiration2Ch_ = null;
    }

    public static final int PLETISMOGRAFIC_CURVE_FIELD_NUMBER = 29;
    private PletismograficCurveValue pletismograficCurve_;
    /**
     * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
     */
    @java.lang.Override
    public boolean hasPletismograficCurve() {
        return pletismograficCurve_ != null;
    }
    /**
     * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
     */
    @java.lang.Override
    public PletismograficCurveValue getPletismograficCurve() {
        return pletismograficCurve_ == null ? PletismograficCurveValue.getDefaultInstance() : pletismograficCurve_;
    }
    /**
     * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
     */
    private void setPletismograficCurve(PletismograficCurveValue value) {
        value.getClass();
        pletismograficCurve_ = value;
    }
    /**
     * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
     */
    private void mergePletismograficCurve(PletismograficCurveValue value) {
        value.getClass();
        if (pletismograficCurve_ != null &&
                pletismograficCurve_ != PletismograficCurveValue.getDefaultInstance()) {
            pletismograficCurve_ =
                    PletismograficCurveValue.newBuilder(pletismograficCurve_).mergeFrom(value).buildPartial();
        } else {
            pletismograficCurve_ = value;
        }
    }
    /**
     * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
     */
    private void clearPletismograficCurve() {
        pletismograficCurve_ = null;
    }

    public static final int SPO2_FIELD_NUMBER = 30;
    private SpO2Value spo2_;
    /**
     * <code>.SpO2Value spo2 = 30;</code>
     */
    @java.lang.Override
    public boolean hasSpo2() {
        return spo2_ != null;
    }
    /**
     * <code>.SpO2Value spo2 = 30;</code>
     */
    @java.lang.Override
    public SpO2Value getSpo2() {
        return spo2_ == null ? SpO2Value.getDefaultInstance() : spo2_;
    }
    /**
     * <code>.SpO2Value spo2 = 30;</code>
     */
    private void setSpo2(SpO2Value value) {
        value.getClass();
        spo2_ = value;
    }
    /**
     * <code>.SpO2Value spo2 = 30;</code>
     */
    private void mergeSpo2(SpO2Value value) {
        value.getClass();
        if (spo2_ != null &&
                spo2_ != SpO2Value.getDefaultInstance()) {
            spo2_ =
                    SpO2Value.newBuilder(spo2_).mergeFrom(value).buildPartial();
        } else {
            spo2_ = value;
        }
    }
    /**
     * <code>.SpO2Value spo2 = 30;</code>
     */
    private void clearSpo2() {
        spo2_ = null;
    }

    public static final int ECG_LEAD_OFF_8_CH_FIELD_NUMBER = 31;
    private EcgLeadOff8ChValue ecgLeadOff8Ch_;
    /**
     * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
     */
    @java.lang.Override
    public boolean hasEcgLeadOff8Ch() {
        return ecgLeadOff8Ch_ != null;
    }
    /**
     * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
     */
    @java.lang.Override
    public EcgLeadOff8ChValue getEcgLeadOff8Ch() {
        return ecgLeadOff8Ch_ == null ? EcgLeadOff8ChValue.getDefaultInstance() : ecgLeadOff8Ch_;
    }
    /**
     * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
     */
    private void setEcgLeadOff8Ch(EcgLeadOff8ChValue value) {
        value.getClass();
        ecgLeadOff8Ch_ = value;
    }
    /**
     * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
     */
    private void mergeEcgLeadOff8Ch(EcgLeadOff8ChValue value) {
        value.getClass();
        if (ecgLeadOff8Ch_ != null &&
                ecgLeadOff8Ch_ != EcgLeadOff8ChValue.getDefaultInstance()) {
            ecgLeadOff8Ch_ =
                    EcgLeadOff8ChValue.newBuilder(ecgLeadOff8Ch_).mergeFrom(value).buildPartial();
        } else {
            ecgLeadOff8Ch_ = value;
        }
    }
    /**
     * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
     */
    private void clearEcgLeadOff8Ch() {
        ecgLeadOff8Ch_ = null;
    }

    public static final int GPS_FIELD_NUMBER = 32;
    private GPSValue gps_;
    /**
     * <code>.GPSValue gps = 32;</code>
     */
    @java.lang.Override
    public boolean hasGps() {
        return gps_ != null;
    }
    /**
     * <code>.GPSValue gps = 32;</code>
     */
    @java.lang.Override
    public GPSValue getGps() {
        return gps_ == null ? GPSValue.getDefaultInstance() : gps_;
    }
    /**
     * <code>.GPSValue gps = 32;</code>
     */
    private void setGps(GPSValue value) {
        value.getClass();
        gps_ = value;
    }
    /**
     * <code>.GPSValue gps = 32;</code>
     */
    private void mergeGps(GPSValue value) {
        value.getClass();
        if (gps_ != null &&
                gps_ != GPSValue.getDefaultInstance()) {
            gps_ =
                    GPSValue.newBuilder(gps_).mergeFrom(value).buildPartial();
        } else {
            gps_ = value;
        }
    }
    /**
     * <code>.GPSValue gps = 32;</code>
     */
    private void clearGps() {
        gps_ = null;
    }

    public static final int ECG_LEAD_OFF_2_CH_FIELD_NUMBER = 33;
    private EcgLeadOff2ChValue ecgLeadOff2Ch_;
    /**
     * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
     */
    @java.lang.Override
    public boolean hasEcgLeadOff2Ch() {
        return ecgLeadOff2Ch_ != null;
    }
    /**
     * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
     */
    @java.lang.Override
    public EcgLeadOff2ChValue getEcgLeadOff2Ch() {
        return ecgLeadOff2Ch_ == null ? EcgLeadOff2ChValue.getDefaultInstance() : ecgLeadOff2Ch_;
    }
    /**
     * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
     */
    private void setEcgLeadOff2Ch(EcgLeadOff2ChValue value) {
        value.getClass();
        ecgLeadOff2Ch_ = value;
    }
    /**
     * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
     */
    private void mergeEcgLeadOff2Ch(EcgLeadOff2ChValue value) {
        value.getClass();
        if (ecgLeadOff2Ch_ != null &&
                ecgLeadOff2Ch_ != EcgLeadOff2ChValue.getDefaultInstance()) {
            ecgLeadOff2Ch_ =
                    EcgLeadOff2ChValue.newBuilder(ecgLeadOff2Ch_).mergeFrom(value).buildPartial();
        } else {
            ecgLeadOff2Ch_ = value;
        }
    }
    /**
     * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
     */
    private void clearEcgLeadOff2Ch() {
        ecgLeadOff2Ch_ = null;
    }

    public static final int NIRS_2_CH_FIELD_NUMBER = 34;
    private Nirs2ChValue nirs2Ch_;
    /**
     * <code>.Nirs2ChValue nirs2Ch = 34;</code>
     */
    @java.lang.Override
    public boolean hasNirs2Ch() {
        return nirs2Ch_ != null;
    }
    /**
     * <code>.Nirs2ChValue nirs2Ch = 34;</code>
     */
    @java.lang.Override
    public Nirs2ChValue getNirs2Ch() {
        return nirs2Ch_ == null ? Nirs2ChValue.getDefaultInstance() : nirs2Ch_;
    }
    /**
     * <code>.Nirs2ChValue nirs2Ch = 34;</code>
     */
    private void setNirs2Ch(Nirs2ChValue value) {
        value.getClass();
        nirs2Ch_ = value;
    }
    /**
     * <code>.Nirs2ChValue nirs2Ch = 34;</code>
     */
    private void mergeNirs2Ch(Nirs2ChValue value) {
        value.getClass();
        if (nirs2Ch_ != null &&
                nirs2Ch_ != Nirs2ChValue.getDefaultInstance()) {
            nirs2Ch_ =
                    Nirs2ChValue.newBuilder(nirs2Ch_).mergeFrom(value).buildPartial();
        } else {
            nirs2Ch_ = value;
        }
    }
    /**
     * <code>.Nirs2ChValue nirs2Ch = 34;</code>
     */
    private void clearNirs2Ch() {
        nirs2Ch_ = null;
    }

    public static final int ELECTROENCEPHALOGRAM_6_CH_FIELD_NUMBER = 35;
    private Electroencephalogram6ChValue electroencephalogram6Ch_;
    /**
     * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
     */
    @java.lang.Override
    public boolean hasElectroencephalogram6Ch() {
        return electroencephalogram6Ch_ != null;
    }
    /**
     * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
     */
    @java.lang.Override
    public Electroencephalogram6ChValue getElectroencephalogram6Ch() {
        return electroencephalogram6Ch_ == null ? Electroencephalogram6ChValue.getDefaultInstance() : electroencephalogram6Ch_;
    }
    /**
     * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
     */
    private void setElectroencephalogram6Ch(Electroencephalogram6ChValue value) {
        value.getClass();
        electroencephalogram6Ch_ = value;
    }
    /**
     * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
     */
    private void mergeElectroencephalogram6Ch(Electroencephalogram6ChValue value) {
        value.getClass();
        if (electroencephalogram6Ch_ != null &&
                electroencephalogram6Ch_ != Electroencephalogram6ChValue.getDefaultInstance()) {
            electroencephalogram6Ch_ =
                    Electroencephalogram6ChValue.newBuilder(electroencephalogram6Ch_).mergeFrom(value).buildPartial();
        } else {
            electroencephalogram6Ch_ = value;
        }
    }
    /**
     * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
     */
    private void clearElectroencephalogram6Ch() {
        electroencephalogram6Ch_ = null;
    }

    public static final int ELECTROMYOGRAM_2_CH_FIELD_NUMBER = 36;
    private Electromyogram2ChValue electromyogram2Ch_;
    /**
     * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
     */
    @java.lang.Override
    public boolean hasElectromyogram2Ch() {
        return electromyogram2Ch_ != null;
    }
    /**
     * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
     */
    @java.lang.Override
    public Electromyogram2ChValue getElectromyogram2Ch() {
        return electromyogram2Ch_ == null ? Electromyogram2ChValue.getDefaultInstance() : electromyogram2Ch_;
    }
    /**
     * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
     */
    private void setElectromyogram2Ch(Electromyogram2ChValue value) {
        value.getClass();
        electromyogram2Ch_ = value;
    }
    /**
     * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
     */
    private void mergeElectromyogram2Ch(Electromyogram2ChValue value) {
        value.getClass();
        if (electromyogram2Ch_ != null &&
                electromyogram2Ch_ != Electromyogram2ChValue.getDefaultInstance()) {
            electromyogram2Ch_ =
                    Electromyogram2ChValue.newBuilder(electromyogram2Ch_).mergeFrom(value).buildPartial();
        } else {
            electromyogram2Ch_ = value;
        }
    }
    /**
     * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
     */
    private void clearElectromyogram2Ch() {
        electromyogram2Ch_ = null;
    }

    public static final int BLOOD_PRESSURE_FIELD_NUMBER = 37;
    private BloodPressureValue bloodPressure_;
    /**
     * <code>.BloodPressureValue bloodPressure = 37;</code>
     */
    @java.lang.Override
    public boolean hasBloodPressure() {
        return bloodPressure_ != null;
    }
    /**
     * <code>.BloodPressureValue bloodPressure = 37;</code>
     */
    @java.lang.Override
    public BloodPressureValue getBloodPressure() {
        return bloodPressure_ == null ? BloodPressureValue.getDefaultInstance() : bloodPressure_;
    }
    /**
     * <code>.BloodPressureValue bloodPressure = 37;</code>
     */
    private void setBloodPressure(BloodPressureValue value) {
        value.getClass();
        bloodPressure_ = value;
    }
    /**
     * <code>.BloodPressureValue bloodPressure = 37;</code>
     */
    private void mergeBloodPressure(BloodPressureValue value) {
        value.getClass();
        if (bloodPressure_ != null &&
                bloodPressure_ != BloodPressureValue.getDefaultInstance()) {
            bloodPressure_ =
                    BloodPressureValue.newBuilder(bloodPressure_).mergeFrom(value).buildPartial();
        } else {
            bloodPressure_ = value;
        }
    }
    /**
     * <code>.BloodPressureValue bloodPressure = 37;</code>
     */
    private void clearBloodPressure() {
        bloodPressure_ = null;
    }

    public static DeviceSensorOutput parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceSensorOutput parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceSensorOutput parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeviceSensorOutput parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceSensorOutput parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceSensorOutput parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceSensorOutput parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceSensorOutput parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceSensorOutput parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceSensorOutput parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceSensorOutput parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeviceSensorOutput parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceSensorOutput prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceSensorOutput();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "sensor_",
                        "accelerometer3D_",
                        "barometer_",
                        "electrocardiogram1Ch_",
                        "electrocardiogram8Ch_",
                        "electroencephalogram1Ch_",
                        "electroencephalogram2Ch_",
                        "electromyogram1Ch_",
                        "electrooculogram1Ch_",
                        "electrooculogram2Ch_",
                        "externalSyncSignal_",
                        "gyroscope3D_",
                        "magnetometer3D_",
                        "pacemakerValue_",
                        "quaternions_",
                        "respiration1Ch_",
                        "respiration3Ch_",
                        "temperature_",
                        "electrocardiogram2Ch_",
                        "respiration2Ch_",
                        "pletismograficCurve_",
                        "spo2_",
                        "ecgLeadOff8Ch_",
                        "gps_",
                        "ecgLeadOff2Ch_",
                        "nirs2Ch_",
                        "electroencephalogram6Ch_",
                        "electromyogram2Ch_",
                        "bloodPressure_",
                };
                String info =
                        "\u0000\u001d\u0000\u0000\u0001%\u001d\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t" +
                                "\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\u0014\t\u0015\t\u0016\t" +
                                "\u0017\t\u0018\t\u0019\t\u001a\t\u001b\t\u001c\t\u001d\t\u001e\t\u001f\t \t!\t" +
                                "\"\t#\t$\t%\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeviceSensorOutput> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceSensorOutput.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceSensorOutput>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DeviceSensorOutput DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DeviceSensorOutput();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DeviceSensorOutput.class, DEFAULT_INSTANCE);
    }
    public static DeviceSensorOutput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceSensorOutput> PARSER;

    public static com.google.protobuf.Parser<DeviceSensorOutput> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeviceSensorOutput, Builder> implements
            DeviceSensorOutputOrBuilder{
        // Construct using DeviceSensorOutput.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasSensor() {
            return instance.hasSensor();
        }
        /**
         * <code>.Sensor sensor = 1;</code>
         */
        @java.lang.Override
        public Sensor getSensor() {
            return instance.getSensor();
        }
        /**
         * <code>.Sensor sensor = 1;</code>
         */
        public Builder setSensor(Sensor value) {
            copyOnWrite();
            instance.setSensor(value);
            return this;
        }
        /**
         * <code>.Sensor sensor = 1;</code>
         */
        public Builder setSensor(
                Sensor.Builder builderForValue) {
            copyOnWrite();
            instance.setSensor(builderForValue.build());
            return this;
        }
        /**
         * <code>.Sensor sensor = 1;</code>
         */
        public Builder mergeSensor(Sensor value) {
            copyOnWrite();
            instance.mergeSensor(value);
            return this;
        }
        /**
         * <code>.Sensor sensor = 1;</code>
         */
        public Builder clearSensor() {
            copyOnWrite();
            instance.clearSensor();
            return this;
        }

        @java.lang.Override
        public boolean hasAccelerometer3D() {
            return instance.hasAccelerometer3D();
        }
        /**
         * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
         */
        @java.lang.Override
        public Accelerometer3DValue getAccelerometer3D() {
            return instance.getAccelerometer3D();
        }
        /**
         * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
         */
        public Builder setAccelerometer3D(Accelerometer3DValue value) {
            copyOnWrite();
            instance.setAccelerometer3D(value);
            return this;
        }
        /**
         * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
         */
        public Builder setAccelerometer3D(
                Accelerometer3DValue.Builder builderForValue) {
            copyOnWrite();
            instance.setAccelerometer3D(builderForValue.build());
            return this;
        }
        /**
         * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
         */
        public Builder mergeAccelerometer3D(Accelerometer3DValue value) {
            copyOnWrite();
            instance.mergeAccelerometer3D(value);
            return this;
        }
        /**
         * <code>.Accelerometer3DValue accelerometer3D = 2;</code>
         */
        public Builder clearAccelerometer3D() {
            copyOnWrite();
            instance.clearAccelerometer3D();
            return this;
        }

        @java.lang.Override
        public boolean hasBarometer() {
            return instance.hasBarometer();
        }
        /**
         * <code>.BarometerValue barometer = 3;</code>
         */
        @java.lang.Override
        public BarometerValue getBarometer() {
            return instance.getBarometer();
        }
        /**
         * <code>.BarometerValue barometer = 3;</code>
         */
        public Builder setBarometer(BarometerValue value) {
            copyOnWrite();
            instance.setBarometer(value);
            return this;
        }
        /**
         * <code>.BarometerValue barometer = 3;</code>
         */
        public Builder setBarometer(
                BarometerValue.Builder builderForValue) {
            copyOnWrite();
            instance.setBarometer(builderForValue.build());
            return this;
        }
        /**
         * <code>.BarometerValue barometer = 3;</code>
         */
        public Builder mergeBarometer(BarometerValue value) {
            copyOnWrite();
            instance.mergeBarometer(value);
            return this;
        }
        /**
         * <code>.BarometerValue barometer = 3;</code>
         */
        public Builder clearBarometer() {
            copyOnWrite();
            instance.clearBarometer();
            return this;
        }

        @java.lang.Override
        public boolean hasElectrocardiogram1Ch() {
            return instance.hasElectrocardiogram1Ch();
        }
        /**
         * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
         */
        @java.lang.Override
        public Electrocardiogram1ChValue getElectrocardiogram1Ch() {
            return instance.getElectrocardiogram1Ch();
        }
        /**
         * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
         */
        public Builder setElectrocardiogram1Ch(Electrocardiogram1ChValue value) {
            copyOnWrite();
            instance.setElectrocardiogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
         */
        public Builder setElectrocardiogram1Ch(
                Electrocardiogram1ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectrocardiogram1Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
         */
        public Builder mergeElectrocardiogram1Ch(Electrocardiogram1ChValue value) {
            copyOnWrite();
            instance.mergeElectrocardiogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram1ChValue electrocardiogram1Ch = 4;</code>
         */
        public Builder clearElectrocardiogram1Ch() {
            copyOnWrite();
            instance.clearElectrocardiogram1Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectrocardiogram8Ch() {
            return instance.hasElectrocardiogram8Ch();
        }
        /**
         * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
         */
        @java.lang.Override
        public Electrocardiogram8ChValue getElectrocardiogram8Ch() {
            return instance.getElectrocardiogram8Ch();
        }
        /**
         * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
         */
        public Builder setElectrocardiogram8Ch(Electrocardiogram8ChValue value) {
            copyOnWrite();
            instance.setElectrocardiogram8Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
         */
        public Builder setElectrocardiogram8Ch(
                Electrocardiogram8ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectrocardiogram8Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
         */
        public Builder mergeElectrocardiogram8Ch(Electrocardiogram8ChValue value) {
            copyOnWrite();
            instance.mergeElectrocardiogram8Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram8ChValue electrocardiogram8Ch = 5;</code>
         */
        public Builder clearElectrocardiogram8Ch() {
            copyOnWrite();
            instance.clearElectrocardiogram8Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectroencephalogram1Ch() {
            return instance.hasElectroencephalogram1Ch();
        }
        /**
         * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
         */
        @java.lang.Override
        public Electroencephalogram1ChValue getElectroencephalogram1Ch() {
            return instance.getElectroencephalogram1Ch();
        }
        /**
         * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
         */
        public Builder setElectroencephalogram1Ch(Electroencephalogram1ChValue value) {
            copyOnWrite();
            instance.setElectroencephalogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
         */
        public Builder setElectroencephalogram1Ch(
                Electroencephalogram1ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectroencephalogram1Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
         */
        public Builder mergeElectroencephalogram1Ch(Electroencephalogram1ChValue value) {
            copyOnWrite();
            instance.mergeElectroencephalogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram1ChValue electroencephalogram1Ch = 6;</code>
         */
        public Builder clearElectroencephalogram1Ch() {
            copyOnWrite();
            instance.clearElectroencephalogram1Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectroencephalogram2Ch() {
            return instance.hasElectroencephalogram2Ch();
        }
        /**
         * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
         */
        @java.lang.Override
        public Electroencephalogram2ChValue getElectroencephalogram2Ch() {
            return instance.getElectroencephalogram2Ch();
        }
        /**
         * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
         */
        public Builder setElectroencephalogram2Ch(Electroencephalogram2ChValue value) {
            copyOnWrite();
            instance.setElectroencephalogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
         */
        public Builder setElectroencephalogram2Ch(
                Electroencephalogram2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectroencephalogram2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
         */
        public Builder mergeElectroencephalogram2Ch(Electroencephalogram2ChValue value) {
            copyOnWrite();
            instance.mergeElectroencephalogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram2ChValue electroencephalogram2Ch = 7;</code>
         */
        public Builder clearElectroencephalogram2Ch() {
            copyOnWrite();
            instance.clearElectroencephalogram2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectromyogram1Ch() {
            return instance.hasElectromyogram1Ch();
        }
        /**
         * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
         */
        @java.lang.Override
        public Electromyogram1ChValue getElectromyogram1Ch() {
            return instance.getElectromyogram1Ch();
        }
        /**
         * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
         */
        public Builder setElectromyogram1Ch(Electromyogram1ChValue value) {
            copyOnWrite();
            instance.setElectromyogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
         */
        public Builder setElectromyogram1Ch(
                Electromyogram1ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectromyogram1Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
         */
        public Builder mergeElectromyogram1Ch(Electromyogram1ChValue value) {
            copyOnWrite();
            instance.mergeElectromyogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electromyogram1ChValue electromyogram1Ch = 8;</code>
         */
        public Builder clearElectromyogram1Ch() {
            copyOnWrite();
            instance.clearElectromyogram1Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectrooculogram1Ch() {
            return instance.hasElectrooculogram1Ch();
        }
        /**
         * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
         */
        @java.lang.Override
        public Electrooculogram1ChValue getElectrooculogram1Ch() {
            return instance.getElectrooculogram1Ch();
        }
        /**
         * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
         */
        public Builder setElectrooculogram1Ch(Electrooculogram1ChValue value) {
            copyOnWrite();
            instance.setElectrooculogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
         */
        public Builder setElectrooculogram1Ch(
                Electrooculogram1ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectrooculogram1Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
         */
        public Builder mergeElectrooculogram1Ch(Electrooculogram1ChValue value) {
            copyOnWrite();
            instance.mergeElectrooculogram1Ch(value);
            return this;
        }
        /**
         * <code>.Electrooculogram1ChValue electrooculogram1Ch = 9;</code>
         */
        public Builder clearElectrooculogram1Ch() {
            copyOnWrite();
            instance.clearElectrooculogram1Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectrooculogram2Ch() {
            return instance.hasElectrooculogram2Ch();
        }
        /**
         * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
         */
        @java.lang.Override
        public Electrooculogram2ChValue getElectrooculogram2Ch() {
            return instance.getElectrooculogram2Ch();
        }
        /**
         * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
         */
        public Builder setElectrooculogram2Ch(Electrooculogram2ChValue value) {
            copyOnWrite();
            instance.setElectrooculogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
         */
        public Builder setElectrooculogram2Ch(
                Electrooculogram2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectrooculogram2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
         */
        public Builder mergeElectrooculogram2Ch(Electrooculogram2ChValue value) {
            copyOnWrite();
            instance.mergeElectrooculogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electrooculogram2ChValue electrooculogram2Ch = 10;</code>
         */
        public Builder clearElectrooculogram2Ch() {
            copyOnWrite();
            instance.clearElectrooculogram2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasExternalSyncSignal() {
            return instance.hasExternalSyncSignal();
        }
        /**
         * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
         */
        @java.lang.Override
        public ExternalSyncSignalValue getExternalSyncSignal() {
            return instance.getExternalSyncSignal();
        }
        /**
         * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
         */
        public Builder setExternalSyncSignal(ExternalSyncSignalValue value) {
            copyOnWrite();
            instance.setExternalSyncSignal(value);
            return this;
        }
        /**
         * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
         */
        public Builder setExternalSyncSignal(
                ExternalSyncSignalValue.Builder builderForValue) {
            copyOnWrite();
            instance.setExternalSyncSignal(builderForValue.build());
            return this;
        }
        /**
         * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
         */
        public Builder mergeExternalSyncSignal(ExternalSyncSignalValue value) {
            copyOnWrite();
            instance.mergeExternalSyncSignal(value);
            return this;
        }
        /**
         * <code>.ExternalSyncSignalValue externalSyncSignal = 11;</code>
         */
        public Builder clearExternalSyncSignal() {
            copyOnWrite();
            instance.clearExternalSyncSignal();
            return this;
        }

        @java.lang.Override
        public boolean hasGyroscope3D() {
            return instance.hasGyroscope3D();
        }
        /**
         * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
         */
        @java.lang.Override
        public Gyroscope3DValue getGyroscope3D() {
            return instance.getGyroscope3D();
        }
        /**
         * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
         */
        public Builder setGyroscope3D(Gyroscope3DValue value) {
            copyOnWrite();
            instance.setGyroscope3D(value);
            return this;
        }
        /**
         * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
         */
        public Builder setGyroscope3D(
                Gyroscope3DValue.Builder builderForValue) {
            copyOnWrite();
            instance.setGyroscope3D(builderForValue.build());
            return this;
        }
        /**
         * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
         */
        public Builder mergeGyroscope3D(Gyroscope3DValue value) {
            copyOnWrite();
            instance.mergeGyroscope3D(value);
            return this;
        }
        /**
         * <code>.Gyroscope3DValue gyroscope3D = 20;</code>
         */
        public Builder clearGyroscope3D() {
            copyOnWrite();
            instance.clearGyroscope3D();
            return this;
        }

        @java.lang.Override
        public boolean hasMagnetometer3D() {
            return instance.hasMagnetometer3D();
        }
        /**
         * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
         */
        @java.lang.Override
        public Magnetometer3DValue getMagnetometer3D() {
            return instance.getMagnetometer3D();
        }
        /**
         * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
         */
        public Builder setMagnetometer3D(Magnetometer3DValue value) {
            copyOnWrite();
            instance.setMagnetometer3D(value);
            return this;
        }
        /**
         * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
         */
        public Builder setMagnetometer3D(
                Magnetometer3DValue.Builder builderForValue) {
            copyOnWrite();
            instance.setMagnetometer3D(builderForValue.build());
            return this;
        }
        /**
         * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
         */
        public Builder mergeMagnetometer3D(Magnetometer3DValue value) {
            copyOnWrite();
            instance.mergeMagnetometer3D(value);
            return this;
        }
        /**
         * <code>.Magnetometer3DValue magnetometer3D = 21;</code>
         */
        public Builder clearMagnetometer3D() {
            copyOnWrite();
            instance.clearMagnetometer3D();
            return this;
        }

        @java.lang.Override
        public boolean hasPacemakerValue() {
            return instance.hasPacemakerValue();
        }
        /**
         * <code>.PacemakerValue pacemakerValue = 22;</code>
         */
        @java.lang.Override
        public PacemakerValue getPacemakerValue() {
            return instance.getPacemakerValue();
        }
        /**
         * <code>.PacemakerValue pacemakerValue = 22;</code>
         */
        public Builder setPacemakerValue(PacemakerValue value) {
            copyOnWrite();
            instance.setPacemakerValue(value);
            return this;
        }
        /**
         * <code>.PacemakerValue pacemakerValue = 22;</code>
         */
        public Builder setPacemakerValue(
                PacemakerValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPacemakerValue(builderForValue.build());
            return this;
        }
        /**
         * <code>.PacemakerValue pacemakerValue = 22;</code>
         */
        public Builder mergePacemakerValue(PacemakerValue value) {
            copyOnWrite();
            instance.mergePacemakerValue(value);
            return this;
        }
        /**
         * <code>.PacemakerValue pacemakerValue = 22;</code>
         */
        public Builder clearPacemakerValue() {
            copyOnWrite();
            instance.clearPacemakerValue();
            return this;
        }

        @java.lang.Override
        public boolean hasQuaternions() {
            return instance.hasQuaternions();
        }
        /**
         * <code>.QuaternionsValue quaternions = 23;</code>
         */
        @java.lang.Override
        public QuaternionsValue getQuaternions() {
            return instance.getQuaternions();
        }
        /**
         * <code>.QuaternionsValue quaternions = 23;</code>
         */
        public Builder setQuaternions(QuaternionsValue value) {
            copyOnWrite();
            instance.setQuaternions(value);
            return this;
        }
        /**
         * <code>.QuaternionsValue quaternions = 23;</code>
         */
        public Builder setQuaternions(
                QuaternionsValue.Builder builderForValue) {
            copyOnWrite();
            instance.setQuaternions(builderForValue.build());
            return this;
        }
        /**
         * <code>.QuaternionsValue quaternions = 23;</code>
         */
        public Builder mergeQuaternions(QuaternionsValue value) {
            copyOnWrite();
            instance.mergeQuaternions(value);
            return this;
        }
        /**
         * <code>.QuaternionsValue quaternions = 23;</code>
         */
        public Builder clearQuaternions() {
            copyOnWrite();
            instance.clearQuaternions();
            return this;
        }

        @java.lang.Override
        public boolean hasRespiration1Ch() {
            return instance.hasRespiration1Ch();
        }
        /**
         * <code>.Respiration1ChValue respiration1Ch = 24;</code>
         */
        @java.lang.Override
        public Respiration1ChValue getRespiration1Ch() {
            return instance.getRespiration1Ch();
        }
        /**
         * <code>.Respiration1ChValue respiration1Ch = 24;</code>
         */
        public Builder setRespiration1Ch(Respiration1ChValue value) {
            copyOnWrite();
            instance.setRespiration1Ch(value);
            return this;
        }
        /**
         * <code>.Respiration1ChValue respiration1Ch = 24;</code>
         */
        public Builder setRespiration1Ch(
                Respiration1ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setRespiration1Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Respiration1ChValue respiration1Ch = 24;</code>
         */
        public Builder mergeRespiration1Ch(Respiration1ChValue value) {
            copyOnWrite();
            instance.mergeRespiration1Ch(value);
            return this;
        }
        /**
         * <code>.Respiration1ChValue respiration1Ch = 24;</code>
         */
        public Builder clearRespiration1Ch() {
            copyOnWrite();
            instance.clearRespiration1Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasRespiration3Ch() {
            return instance.hasRespiration3Ch();
        }
        /**
         * <code>.Respiration3ChValue respiration3Ch = 25;</code>
         */
        @java.lang.Override
        public Respiration3ChValue getRespiration3Ch() {
            return instance.getRespiration3Ch();
        }
        /**
         * <code>.Respiration3ChValue respiration3Ch = 25;</code>
         */
        public Builder setRespiration3Ch(Respiration3ChValue value) {
            copyOnWrite();
            instance.setRespiration3Ch(value);
            return this;
        }
        /**
         * <code>.Respiration3ChValue respiration3Ch = 25;</code>
         */
        public Builder setRespiration3Ch(
                Respiration3ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setRespiration3Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Respiration3ChValue respiration3Ch = 25;</code>
         */
        public Builder mergeRespiration3Ch(Respiration3ChValue value) {
            copyOnWrite();
            instance.mergeRespiration3Ch(value);
            return this;
        }
        /**
         * <code>.Respiration3ChValue respiration3Ch = 25;</code>
         */
        public Builder clearRespiration3Ch() {
            copyOnWrite();
            instance.clearRespiration3Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasTemperature() {
            return instance.hasTemperature();
        }
        /**
         * <code>.TemperatureValue temperature = 26;</code>
         */
        @java.lang.Override
        public TemperatureValue getTemperature() {
            return instance.getTemperature();
        }
        /**
         * <code>.TemperatureValue temperature = 26;</code>
         */
        public Builder setTemperature(TemperatureValue value) {
            copyOnWrite();
            instance.setTemperature(value);
            return this;
        }
        /**
         * <code>.TemperatureValue temperature = 26;</code>
         */
        public Builder setTemperature(
                TemperatureValue.Builder builderForValue) {
            copyOnWrite();
            instance.setTemperature(builderForValue.build());
            return this;
        }
        /**
         * <code>.TemperatureValue temperature = 26;</code>
         */
        public Builder mergeTemperature(TemperatureValue value) {
            copyOnWrite();
            instance.mergeTemperature(value);
            return this;
        }
        /**
         * <code>.TemperatureValue temperature = 26;</code>
         */
        public Builder clearTemperature() {
            copyOnWrite();
            instance.clearTemperature();
            return this;
        }

        @java.lang.Override
        public boolean hasElectrocardiogram2Ch() {
            return instance.hasElectrocardiogram2Ch();
        }
        /**
         * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
         */
        @java.lang.Override
        public Electrocardiogram2ChValue getElectrocardiogram2Ch() {
            return instance.getElectrocardiogram2Ch();
        }
        /**
         * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
         */
        public Builder setElectrocardiogram2Ch(Electrocardiogram2ChValue value) {
            copyOnWrite();
            instance.setElectrocardiogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
         */
        public Builder setElectrocardiogram2Ch(
                Electrocardiogram2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectrocardiogram2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
         */
        public Builder mergeElectrocardiogram2Ch(Electrocardiogram2ChValue value) {
            copyOnWrite();
            instance.mergeElectrocardiogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electrocardiogram2ChValue electrocardiogram2Ch = 27;</code>
         */
        public Builder clearElectrocardiogram2Ch() {
            copyOnWrite();
            instance.clearElectrocardiogram2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasRespiration2Ch() {
            return instance.hasRespiration2Ch();
        }
        /**
         * <code>.Respiration2ChValue respiration2Ch = 28;</code>
         */
        @java.lang.Override
        public Respiration2ChValue getRespiration2Ch() {
            return instance.getRespiration2Ch();
        }
        /**
         * <code>.Respiration2ChValue respiration2Ch = 28;</code>
         */
        public Builder setRespiration2Ch(Respiration2ChValue value) {
            copyOnWrite();
            instance.setRespiration2Ch(value);
            return this;
        }
        /**
         * <code>.Respiration2ChValue respiration2Ch = 28;</code>
         */
        public Builder setRespiration2Ch(
                Respiration2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setRespiration2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Respiration2ChValue respiration2Ch = 28;</code>
         */
        public Builder mergeRespiration2Ch(Respiration2ChValue value) {
            copyOnWrite();
            instance.mergeRespiration2Ch(value);
            return this;
        }
        /**
         * <code>.Respiration2ChValue respiration2Ch = 28;</code>
         */
        public Builder clearRespiration2Ch() {
            copyOnWrite();
            instance.clearRespiration2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasPletismograficCurve() {
            return instance.hasPletismograficCurve();
        }
        /**
         * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
         */
        @java.lang.Override
        public PletismograficCurveValue getPletismograficCurve() {
            return instance.getPletismograficCurve();
        }
        /**
         * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
         */
        public Builder setPletismograficCurve(PletismograficCurveValue value) {
            copyOnWrite();
            instance.setPletismograficCurve(value);
            return this;
        }
        /**
         * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
         */
        public Builder setPletismograficCurve(
                PletismograficCurveValue.Builder builderForValue) {
            copyOnWrite();
            instance.setPletismograficCurve(builderForValue.build());
            return this;
        }
        /**
         * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
         */
        public Builder mergePletismograficCurve(PletismograficCurveValue value) {
            copyOnWrite();
            instance.mergePletismograficCurve(value);
            return this;
        }
        /**
         * <code>.PletismograficCurveValue pletismograficCurve = 29;</code>
         */
        public Builder clearPletismograficCurve() {
            copyOnWrite();
            instance.clearPletismograficCurve();
            return this;
        }

        @java.lang.Override
        public boolean hasSpo2() {
            return instance.hasSpo2();
        }
        /**
         * <code>.SpO2Value spo2 = 30;</code>
         */
        @java.lang.Override
        public SpO2Value getSpo2() {
            return instance.getSpo2();
        }
        /**
         * <code>.SpO2Value spo2 = 30;</code>
         */
        public Builder setSpo2(SpO2Value value) {
            copyOnWrite();
            instance.setSpo2(value);
            return this;
        }
        /**
         * <code>.SpO2Value spo2 = 30;</code>
         */
        public Builder setSpo2(
                SpO2Value.Builder builderForValue) {
            copyOnWrite();
            instance.setSpo2(builderForValue.build());
            return this;
        }
        /**
         * <code>.SpO2Value spo2 = 30;</code>
         */
        public Builder mergeSpo2(SpO2Value value) {
            copyOnWrite();
            instance.mergeSpo2(value);
            return this;
        }
        /**
         * <code>.SpO2Value spo2 = 30;</code>
         */
        public Builder clearSpo2() {
            copyOnWrite();
            instance.clearSpo2();
            return this;
        }

        @java.lang.Override
        public boolean hasEcgLeadOff8Ch() {
            return instance.hasEcgLeadOff8Ch();
        }
        /**
         * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
         */
        @java.lang.Override
        public EcgLeadOff8ChValue getEcgLeadOff8Ch() {
            return instance.getEcgLeadOff8Ch();
        }
        /**
         * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
         */
        public Builder setEcgLeadOff8Ch(EcgLeadOff8ChValue value) {
            copyOnWrite();
            instance.setEcgLeadOff8Ch(value);
            return this;
        }
        /**
         * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
         */
        public Builder setEcgLeadOff8Ch(
                EcgLeadOff8ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setEcgLeadOff8Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
         */
        public Builder mergeEcgLeadOff8Ch(EcgLeadOff8ChValue value) {
            copyOnWrite();
            instance.mergeEcgLeadOff8Ch(value);
            return this;
        }
        /**
         * <code>.EcgLeadOff8ChValue ecgLeadOff8Ch = 31;</code>
         */
        public Builder clearEcgLeadOff8Ch() {
            copyOnWrite();
            instance.clearEcgLeadOff8Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasGps() {
            return instance.hasGps();
        }
        /**
         * <code>.GPSValue gps = 32;</code>
         */
        @java.lang.Override
        public GPSValue getGps() {
            return instance.getGps();
        }
        /**
         * <code>.GPSValue gps = 32;</code>
         */
        public Builder setGps(GPSValue value) {
            copyOnWrite();
            instance.setGps(value);
            return this;
        }
        /**
         * <code>.GPSValue gps = 32;</code>
         */
        public Builder setGps(
                GPSValue.Builder builderForValue) {
            copyOnWrite();
            instance.setGps(builderForValue.build());
            return this;
        }
        /**
         * <code>.GPSValue gps = 32;</code>
         */
        public Builder mergeGps(GPSValue value) {
            copyOnWrite();
            instance.mergeGps(value);
            return this;
        }
        /**
         * <code>.GPSValue gps = 32;</code>
         */
        public Builder clearGps() {
            copyOnWrite();
            instance.clearGps();
            return this;
        }

        @java.lang.Override
        public boolean hasEcgLeadOff2Ch() {
            return instance.hasEcgLeadOff2Ch();
        }
        /**
         * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
         */
        @java.lang.Override
        public EcgLeadOff2ChValue getEcgLeadOff2Ch() {
            return instance.getEcgLeadOff2Ch();
        }
        /**
         * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
         */
        public Builder setEcgLeadOff2Ch(EcgLeadOff2ChValue value) {
            copyOnWrite();
            instance.setEcgLeadOff2Ch(value);
            return this;
        }
        /**
         * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
         */
        public Builder setEcgLeadOff2Ch(
                EcgLeadOff2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setEcgLeadOff2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
         */
        public Builder mergeEcgLeadOff2Ch(EcgLeadOff2ChValue value) {
            copyOnWrite();
            instance.mergeEcgLeadOff2Ch(value);
            return this;
        }
        /**
         * <code>.EcgLeadOff2ChValue ecgLeadOff2Ch = 33;</code>
         */
        public Builder clearEcgLeadOff2Ch() {
            copyOnWrite();
            instance.clearEcgLeadOff2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasNirs2Ch() {
            return instance.hasNirs2Ch();
        }
        /**
         * <code>.Nirs2ChValue nirs2Ch = 34;</code>
         */
        @java.lang.Override
        public Nirs2ChValue getNirs2Ch() {
            return instance.getNirs2Ch();
        }
        /**
         * <code>.Nirs2ChValue nirs2Ch = 34;</code>
         */
        public Builder setNirs2Ch(Nirs2ChValue value) {
            copyOnWrite();
            instance.setNirs2Ch(value);
            return this;
        }
        /**
         * <code>.Nirs2ChValue nirs2Ch = 34;</code>
         */
        public Builder setNirs2Ch(
                Nirs2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setNirs2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Nirs2ChValue nirs2Ch = 34;</code>
         */
        public Builder mergeNirs2Ch(Nirs2ChValue value) {
            copyOnWrite();
            instance.mergeNirs2Ch(value);
            return this;
        }
        /**
         * <code>.Nirs2ChValue nirs2Ch = 34;</code>
         */
        public Builder clearNirs2Ch() {
            copyOnWrite();
            instance.clearNirs2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectroencephalogram6Ch() {
            return instance.hasElectroencephalogram6Ch();
        }
        /**
         * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
         */
        @java.lang.Override
        public Electroencephalogram6ChValue getElectroencephalogram6Ch() {
            return instance.getElectroencephalogram6Ch();
        }
        /**
         * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
         */
        public Builder setElectroencephalogram6Ch(Electroencephalogram6ChValue value) {
            copyOnWrite();
            instance.setElectroencephalogram6Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
         */
        public Builder setElectroencephalogram6Ch(
                Electroencephalogram6ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectroencephalogram6Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
         */
        public Builder mergeElectroencephalogram6Ch(Electroencephalogram6ChValue value) {
            copyOnWrite();
            instance.mergeElectroencephalogram6Ch(value);
            return this;
        }
        /**
         * <code>.Electroencephalogram6ChValue electroencephalogram6Ch = 35;</code>
         */
        public Builder clearElectroencephalogram6Ch() {
            copyOnWrite();
            instance.clearElectroencephalogram6Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasElectromyogram2Ch() {
            return instance.hasElectromyogram2Ch();
        }
        /**
         * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
         */
        @java.lang.Override
        public Electromyogram2ChValue getElectromyogram2Ch() {
            return instance.getElectromyogram2Ch();
        }
        /**
         * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
         */
        public Builder setElectromyogram2Ch(Electromyogram2ChValue value) {
            copyOnWrite();
            instance.setElectromyogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
         */
        public Builder setElectromyogram2Ch(
                Electromyogram2ChValue.Builder builderForValue) {
            copyOnWrite();
            instance.setElectromyogram2Ch(builderForValue.build());
            return this;
        }
        /**
         * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
         */
        public Builder mergeElectromyogram2Ch(Electromyogram2ChValue value) {
            copyOnWrite();
            instance.mergeElectromyogram2Ch(value);
            return this;
        }
        /**
         * <code>.Electromyogram2ChValue electromyogram2Ch = 36;</code>
         */
        public Builder clearElectromyogram2Ch() {
            copyOnWrite();
            instance.clearElectromyogram2Ch();
            return this;
        }

        @java.lang.Override
        public boolean hasBloodPressure() {
            return instance.hasBloodPressure();
        }
        /**
         * <code>.BloodPressureValue bloodPressure = 37;</code>
         */
        @java.lang.Override
        public BloodPressureValue getBloodPressure() {
            return instance.getBloodPressure();
        }
        /**
         * <code>.BloodPressureValue bloodPressure = 37;</code>
         */
        public Builder setBloodPressure(BloodPressureValue value) {
            copyOnWrite();
            instance.setBloodPressure(value);
            return this;
        }
        /**
         * <code>.BloodPressureValue bloodPressure = 37;</code>
         */
        public Builder setBloodPressure(
                BloodPressureValue.Builder builderForValue) {
            copyOnWrite();
            instance.setBloodPressure(builderForValue.build());
            return this;
        }
        /**
         * <code>.BloodPressureValue bloodPressure = 37;</code>
         */
        public Builder mergeBloodPressure(BloodPressureValue value) {
            copyOnWrite();
            instance.mergeBloodPressure(value);
            return this;
        }
        /**
         * <code>.BloodPressureValue bloodPressure = 37;</code>
         */
        public Builder clearBloodPressure() {
            copyOnWrite();
            instance.clearBloodPressure();
            return this;
        }
    }

}
