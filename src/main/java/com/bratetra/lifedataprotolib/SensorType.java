/*
 * Maps each sensor kind to the integer number that protobuf lite writes on the wire, and maps
 * those numbers back to constants. `forNumber` is the one reverse lookup: the value map and the
 * verifier both delegate to it, and `Sensor.getType` turns its null result into `UNRECOGNIZED`.
 * The numbers are not contiguous (10 through 17 have no constant), so ordinal position and wire
 * number differ from `GYROSCOPE_3D` onward. A new constant needs its constructor number, a
 * matching `_VALUE` field and a case in `forNumber`, or lookups will not find it.
 */
package com.bratetra.lifedataprotolib;

/**
 * Protobuf enum {@code SensorType}
 */
public enum SensorType implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ACCELEROMETER_3D = 0;</code>
     */
    ACCELEROMETER_3D(0),
    /**
     * <code>BAROMETER = 1;</code>
     */
    BAROMETER(1),
    /**
     * <code>ELECTROCARDIOGRAM_1_CH = 2;</code>
     */
    ELECTROCARDIOGRAM_1_CH(2),
    /**
     * <code>ELECTROCARDIOGRAM_8_CH = 3;</code>
     */
    ELECTROCARDIOGRAM_8_CH(3),
    /**
     * <code>ELECTROENCEPHALOGRAM_1_CH = 4;</code>
     */
    ELECTROENCEPHALOGRAM_1_CH(4),
    /**
     * <code>ELECTROENCEPHALOGRAM_2_CH = 5;</code>
     */
    ELECTROENCEPHALOGRAM_2_CH(5),
    /**
     * <code>ELECTROMYOGRAM_1_CH = 6;</code>
     */
    ELECTROMYOGRAM_1_CH(6),
    /**
     * <code>ELECTROOCULOGRAM_1_CH = 7;</code>
     */
    ELECTROOCULOGRAM_1_CH(7),
    /**
     * <code>ELECTROOCULOGRAM_2_CH = 8;</code>
     */
    ELECTROOCULOGRAM_2_CH(8),
    /**
     * <code>EXTERNAL_SYNC_SIGNAL = 9;</code>
     */
    EXTERNAL_SYNC_SIGNAL(9),
    /**
     * <code>GYROSCOPE_3D = 18;</code>
     */
    GYROSCOPE_3D(18),
    /**
     * <code>MAGNETOMETER_3D = 19;</code>
     */
    MAGNETOMETER_3D(19),
    /**
     * <code>PACEMAKER_EVENT = 20;</code>
     */
    PACEMAKER_EVENT(20),
    /**
     * <code>QUATERNIONS = 21;</code>
     */
    QUATERNIONS(21),
    /**
     * <code>RESPIRATION_1_CH = 22;</code>
     */
    RESPIRATION_1_CH(22),
    /**
     * <code>RESPIRATION_3_CH = 23;</code>
     */
    RESPIRATION_3_CH(23),
    /**
     * <code>TEMPERATURE = 24;</code>
     */
    TEMPERATURE(24),
    /**
     * <code>ELECTROCARDIOGRAM_2_CH = 25;</code>
     */
    ELECTROCARDIOGRAM_2_CH(25),
    /**
     * <code>RESPIRATION_2_CH = 26;</code>
     */
    RESPIRATION_2_CH(26),
    /**
     * <code>PLETISMOGRAFIC_CURVE = 27;</code>
     */
    PLETISMOGRAFIC_CURVE(27),
    /**
     * <code>SPO2 = 28;</code>
     */
    SPO2(28),
    /**
     * <code>ECG_LEAD_OFF_8_CH = 29;</code>
     */
    ECG_LEAD_OFF_8_CH(29),
    /**
     * <code>GPS = 30;</code>
     */
    GPS(30),
    /**
     * <code>ECG_LEAD_OFF_2_CH = 31;</code>
     */
    ECG_LEAD_OFF_2_CH(31),
    /**
     * <code>NIRS = 32;</code>
     */
    NIRS(32),
    /**
     * <code>ELECTROENCEPHALOGRAM_6_CH = 33;</code>
     */
    ELECTROENCEPHALOGRAM_6_CH(33),
    /**
     * <code>ELECTROMYOGRAM_2_CH = 34;</code>
     */
    ELECTROMYOGRAM_2_CH(34),
    /**
     * <code>BLOOD_PRESSURE = 35;</code>
     */
    BLOOD_PRESSURE(35),
    /**
     * Stands in for any stored number with no named constant, for example 12 read into
     * `Sensor.type_`. It has no `_VALUE` field and no `forNumber` case, so `forNumber(-1)` returns
     * null rather than this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ACCELEROMETER_3D = 0;</code>
     */
    public static final int ACCELEROMETER_3D_VALUE = 0;
    /**
     * <code>BAROMETER = 1;</code>
     */
    public static final int BAROMETER_VALUE = 1;
    /**
     * <code>ELECTROCARDIOGRAM_1_CH = 2;</code>
     */
    public static final int ELECTROCARDIOGRAM_1_CH_VALUE = 2;
    /**
     * <code>ELECTROCARDIOGRAM_8_CH = 3;</code>
     */
    public static final int ELECTROCARDIOGRAM_8_CH_VALUE = 3;
    /**
     * <code>ELECTROENCEPHALOGRAM_1_CH = 4;</code>
     */
    public static final int ELECTROENCEPHALOGRAM_1_CH_VALUE = 4;
    /**
     * <code>ELECTROENCEPHALOGRAM_2_CH = 5;</code>
     */
    public static final int ELECTROENCEPHALOGRAM_2_CH_VALUE = 5;
    /**
     * <code>ELECTROMYOGRAM_1_CH = 6;</code>
     */
    public static final int ELECTROMYOGRAM_1_CH_VALUE = 6;
    /**
     * <code>ELECTROOCULOGRAM_1_CH = 7;</code>
     */
    public static final int ELECTROOCULOGRAM_1_CH_VALUE = 7;
    /**
     * <code>ELECTROOCULOGRAM_2_CH = 8;</code>
     */
    public static final int ELECTROOCULOGRAM_2_CH_VALUE = 8;
    /**
     * <code>EXTERNAL_SYNC_SIGNAL = 9;</code>
     */
    public static final int EXTERNAL_SYNC_SIGNAL_VALUE = 9;
    /**
     * <code>GYROSCOPE_3D = 18;</code>
     */
    public static final int GYROSCOPE_3D_VALUE = 18;
    /**
     * <code>MAGNETOMETER_3D = 19;</code>
     */
    public static final int MAGNETOMETER_3D_VALUE = 19;
    /**
     * <code>PACEMAKER_EVENT = 20;</code>
     */
    public static final int PACEMAKER_EVENT_VALUE = 20;
    /**
     * <code>QUATERNIONS = 21;</code>
     */
    public static final int QUATERNIONS_VALUE = 21;
    /**
     * <code>RESPIRATION_1_CH = 22;</code>
     */
    public static final int RESPIRATION_1_CH_VALUE = 22;
    /**
     * <code>RESPIRATION_3_CH = 23;</code>
     */
    public static final int RESPIRATION_3_CH_VALUE = 23;
    /**
     * <code>TEMPERATURE = 24;</code>
     */
    public static final int TEMPERATURE_VALUE = 24;
    /**
     * <code>ELECTROCARDIOGRAM_2_CH = 25;</code>
     */
    public static final int ELECTROCARDIOGRAM_2_CH_VALUE = 25;
    /**
     * <code>RESPIRATION_2_CH = 26;</code>
     */
    public static final int RESPIRATION_2_CH_VALUE = 26;
    /**
     * <code>PLETISMOGRAFIC_CURVE = 27;</code>
     */
    public static final int PLETISMOGRAFIC_CURVE_VALUE = 27;
    /**
     * <code>SPO2 = 28;</code>
     */
    public static final int SPO2_VALUE = 28;
    /**
     * <code>ECG_LEAD_OFF_8_CH = 29;</code>
     */
    public static final int ECG_LEAD_OFF_8_CH_VALUE = 29;
    /**
     * <code>GPS = 30;</code>
     */
    public static final int GPS_VALUE = 30;
    /**
     * <code>ECG_LEAD_OFF_2_CH = 31;</code>
     */
    public static final int ECG_LEAD_OFF_2_CH_VALUE = 31;
    /**
     * <code>NIRS = 32;</code>
     */
    public static final int NIRS_VALUE = 32;
    /**
     * <code>ELECTROENCEPHALOGRAM_6_CH = 33;</code>
     */
    public static final int ELECTROENCEPHALOGRAM_6_CH_VALUE = 33;
    /**
     * <code>ELECTROMYOGRAM_2_CH = 34;</code>
     */
    public static final int ELECTROMYOGRAM_2_CH_VALUE = 34;
    /**
     * <code>BLOOD_PRESSURE = 35;</code>
     */
    public static final int BLOOD_PRESSURE_VALUE = 35;


    /**
     * Returns the wire number given to the constructor, for example 28 for `SPO2`.
     */
    @java.lang.Override
    public final int getNumber() {
        // `UNRECOGNIZED` has no real wire number, so asking for one fails.
        // `Sensor.setType(UNRECOGNIZED)` therefore throws here; to keep an unknown raw number,
        // callers go through `setTypeValue` instead.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SensorType valueOf(int value) {
        // Kept as an int-based alias of `forNumber`; it does not clash with the `valueOf(String)`
        // that every Java enum gets by name.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SensorType forNumber(int value) {
        // Lookup by wire number, listing only the defined numbers. For example, 18 gives
        // `GYROSCOPE_3D`, while 12 and -1 both fall to the default.
        switch (value) {
            case 0: return ACCELEROMETER_3D;
            case 1: return BAROMETER;
            case 2: return ELECTROCARDIOGRAM_1_CH;
            case 3: return ELECTROCARDIOGRAM_8_CH;
            case 4: return ELECTROENCEPHALOGRAM_1_CH;
            case 5: return ELECTROENCEPHALOGRAM_2_CH;
            case 6: return ELECTROMYOGRAM_1_CH;
            case 7: return ELECTROOCULOGRAM_1_CH;
            case 8: return ELECTROOCULOGRAM_2_CH;
            case 9: return EXTERNAL_SYNC_SIGNAL;
            case 18: return GYROSCOPE_3D;
            case 19: return MAGNETOMETER_3D;
            case 20: return PACEMAKER_EVENT;
            case 21: return QUATERNIONS;
            case 22: return RESPIRATION_1_CH;
            case 23: return RESPIRATION_3_CH;
            case 24: return TEMPERATURE;
            case 25: return ELECTROCARDIOGRAM_2_CH;
            case 26: return RESPIRATION_2_CH;
            case 27: return PLETISMOGRAFIC_CURVE;
            case 28: return SPO2;
            case 29: return ECG_LEAD_OFF_8_CH;
            case 30: return GPS;
            case 31: return ECG_LEAD_OFF_2_CH;
            case 32: return NIRS;
            case 33: return ELECTROENCEPHALOGRAM_6_CH;
            case 34: return ELECTROMYOGRAM_2_CH;
            case 35: return BLOOD_PRESSURE;
            // Unknown numbers yield null, not `UNRECOGNIZED`, so every caller must handle null.
            // `Sensor.getType` does this by substituting `UNRECOGNIZED`.
            default: return null;
        }
    }

    /**
     * Exposes the number-to-constant lookup as a protobuf `EnumLiteMap` for use by the lite
     * runtime.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<SensorType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * A single stateless anonymous instance is shared by all callers. Since it holds no data of
     * its own, it stays in step with the switch automatically.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
                    SensorType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SensorType>() {
                @java.lang.Override
                public SensorType findValueByNumber(int number) {
                    // Delegates so that the map and `forNumber` cannot disagree; unknown numbers
                    // give null here as well.
                    return SensorType.forNumber(number);
                }
            };

    /**
     * Hands out the shared verifier, which answers whether an integer is a defined `SensorType`
     * number.
     */
    public static com.google.protobuf.Internal.EnumVerifier
    internalGetVerifier() {
        return SensorTypeVerifier.INSTANCE;
    }

    /**
     * Stateless, so one static instance serves all lookups.
     */
    private static final class SensorTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
        static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new SensorTypeVerifier();
        @java.lang.Override
        public boolean isInRange(int number) {
            // In range exactly when `forNumber` finds a constant. For example, 35 is true, while
            // 10 and -1 are false.
            return SensorType.forNumber(number) != null;
        }
    };

    /**
     * Wire number fixed at construction; `getNumber` is the only reader and refuses it for
     * `UNRECOGNIZED`.
     */
    private final int value;

    /**
     * Only the constant declarations above call this, each passing its own wire number.
     */
    private SensorType(int value) {
        this.value = value;
    }
}
