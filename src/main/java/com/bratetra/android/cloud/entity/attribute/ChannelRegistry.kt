/*
 * Holds a fixed table from each supported SensorType to the ordered channels that its data
 * carries, and returns one sensor's list through getChannels. Each RichChannel here is built from
 * a SensorDataKey and a set of attributes that tag it, such as an ECG lead, a respiration site, a
 * GPS field or a vector axis. The table is built once and never changes, so every caller reads the
 * same lists. A sensor type without an entry yields an empty list rather than an error.
 */
package com.bratetra.android.cloud.entity.attribute

import com.bratetra.android.websocketclient.entity.SensorDataKey
import com.bratetra.lifedataprotolib.SensorType

/**
 * This is a Kotlin object, so the table below is created on the first access to ChannelRegistry
 * and that one instance serves every caller. Nothing here can add or remove entries at runtime, so
 * supporting another sensor means adding a pair to the map below.
 */
object ChannelRegistry {
    /**
     * Keys are unique within a sensor type, not across types. X_CAL, Y_CAL and Z_CAL appear under
     * the accelerometer, gyroscope and magnetometer, and VALUE_CH1_ENG appears under respiration,
     * EEG, electrooculogram and electromyogram sensors, so a SensorDataKey alone does not tell
     * which sensor or tag it belongs to. The same key can also carry a different tag per sensor:
     * VALUE_CH2_ENG is XIPHOID under RESPIRATION_3_CH but ABDOMEN under RESPIRATION_2_CH. Each
     * non-empty attribute set holds one value, while entries such as temperature, SpO2, the
     * lead-off channels and EEG 2 channel pass an empty set. mapOf keeps the sensor types in
     * insertion order, and each list keeps its written order.
     */
    private val channelsBySensor: Map<SensorType, List<RichChannel>> = mapOf(
        // ECG 8 channel
        SensorType.ELECTROCARDIOGRAM_8_CH to listOf(
            RichChannel(SensorDataKey.ECG_8CH_VALUE_L1, setOf(EcgChannel.L1)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_L2, setOf(EcgChannel.L2)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V1, setOf(EcgChannel.V1)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V2, setOf(EcgChannel.V2)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V3, setOf(EcgChannel.V3)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V4, setOf(EcgChannel.V4)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V5, setOf(EcgChannel.V5)),
            RichChannel(SensorDataKey.ECG_8CH_VALUE_V6, setOf(EcgChannel.V6)),
        ),

        // ECG 2 channel
        SensorType.ELECTROCARDIOGRAM_2_CH to listOf(
            RichChannel(SensorDataKey.ECG_2CH_VALUE_CH1, setOf(EcgChannel.L1)),
            RichChannel(SensorDataKey.ECG_2CH_VALUE_CH2, setOf(EcgChannel.L2)),
        ),

        // ECG 1 channel
        SensorType.ELECTROCARDIOGRAM_1_CH to listOf(
            RichChannel(SensorDataKey.CH_VALUE_CAL, setOf(EcgChannel.L1)),
        ),

        // Respiration 3 channel
        SensorType.RESPIRATION_3_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, setOf(RespirationChannel.THORAX)),
            RichChannel(SensorDataKey.VALUE_CH2_ENG, setOf(RespirationChannel.XIPHOID)),
            RichChannel(SensorDataKey.VALUE_CH3_ENG, setOf(RespirationChannel.ABDOMEN)),
        ),

        // Respiration 2 channel
        SensorType.RESPIRATION_2_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, setOf(RespirationChannel.THORAX)),
            RichChannel(SensorDataKey.VALUE_CH2_ENG, setOf(RespirationChannel.ABDOMEN)),
        ),

        // Respiration 1 channel
        SensorType.RESPIRATION_1_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, setOf(RespirationChannel.THORAX)),
        ),

        // Temperature
        SensorType.TEMPERATURE to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // SpO2
        SensorType.SPO2 to listOf(
            RichChannel(SensorDataKey.SPO2_VALUE, emptySet()),
        ),

        // GPS
        SensorType.GPS to listOf(
            RichChannel(SensorDataKey.GPS_ACCURACY, setOf(GpsChannel.ACCURACY)),
            RichChannel(SensorDataKey.GPS_ALTITUDE, setOf(GpsChannel.ALTITUDE)),
            RichChannel(SensorDataKey.GPS_BEARING, setOf(GpsChannel.BEARING)),
            RichChannel(SensorDataKey.GPS_LONGITUDE, setOf(GpsChannel.LONGITUDE)),
            RichChannel(SensorDataKey.GPS_LATITUDE, setOf(GpsChannel.LATITUDE)),
            RichChannel(SensorDataKey.GPS_NUM_SAT_SEEN, setOf(GpsChannel.NUM_SAT_SEEN)),
            RichChannel(SensorDataKey.GPS_NUM_SAT_USED, setOf(GpsChannel.NUM_SAT_USED)),
            RichChannel(SensorDataKey.GPS_SPEED, setOf(GpsChannel.SPEED)),
            RichChannel(SensorDataKey.GPS_UTC_TIME, setOf(GpsChannel.UTC_TIME)),
        ),

        // ECG Lead Off 2 channel
        SensorType.ECG_LEAD_OFF_2_CH to listOf(
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_LA, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_LL, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_RA, emptySet()),
        ),

        // ECG Lead Off 8 channel
        SensorType.ECG_LEAD_OFF_8_CH to listOf(
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_LA, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_LL, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_RA, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V1, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V2, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V3, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V4, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V5, emptySet()),
            RichChannel(SensorDataKey.ECG_LEAD_OFF_VALUE_V6, emptySet()),
        ),

        // Accelerometer 3D
        SensorType.ACCELEROMETER_3D to listOf(
            RichChannel(SensorDataKey.X_CAL, setOf(VectorComponent.X)),
            RichChannel(SensorDataKey.Y_CAL, setOf(VectorComponent.Y)),
            RichChannel(SensorDataKey.Z_CAL, setOf(VectorComponent.Z)),
        ),

        // Gyroscope 3D
        SensorType.GYROSCOPE_3D to listOf(
            RichChannel(SensorDataKey.X_CAL, setOf(VectorComponent.X)),
            RichChannel(SensorDataKey.Y_CAL, setOf(VectorComponent.Y)),
            RichChannel(SensorDataKey.Z_CAL, setOf(VectorComponent.Z)),
        ),

        // Magnetometer 3D
        SensorType.MAGNETOMETER_3D to listOf(
            RichChannel(SensorDataKey.X_CAL, setOf(VectorComponent.X)),
            RichChannel(SensorDataKey.Y_CAL, setOf(VectorComponent.Y)),
            RichChannel(SensorDataKey.Z_CAL, setOf(VectorComponent.Z)),
        ),

        // Quaternions
        SensorType.QUATERNIONS to listOf(
            RichChannel(SensorDataKey.QUATERNIONS_Q0, setOf(QuaternionComponent.Q0)),
            RichChannel(SensorDataKey.QUATERNIONS_Q1, setOf(QuaternionComponent.Q1)),
            RichChannel(SensorDataKey.QUATERNIONS_Q2, setOf(QuaternionComponent.Q2)),
            RichChannel(SensorDataKey.QUATERNIONS_Q3, setOf(QuaternionComponent.Q3)),
        ),

        // Barometer — uses CH_VALUE_ENG
        SensorType.BAROMETER to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // Pletismografic Curve — uses CH_VALUE_ENG
        SensorType.PLETISMOGRAFIC_CURVE to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // EEG 2 channel
        SensorType.ELECTROENCEPHALOGRAM_2_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, emptySet()),
            RichChannel(SensorDataKey.VALUE_CH2_ENG, emptySet()),
        ),

        // EEG 6 channel
        SensorType.ELECTROENCEPHALOGRAM_6_CH to listOf(
            RichChannel(SensorDataKey.EEG_6CH_VALUE_F3, setOf(EegChannel.F3)),
            RichChannel(SensorDataKey.EEG_6CH_VALUE_C3, setOf(EegChannel.C3)),
            RichChannel(SensorDataKey.EEG_6CH_VALUE_O1, setOf(EegChannel.O1)),
            RichChannel(SensorDataKey.EEG_6CH_VALUE_F4, setOf(EegChannel.F4)),
            RichChannel(SensorDataKey.EEG_6CH_VALUE_C4, setOf(EegChannel.C4)),
            RichChannel(SensorDataKey.EEG_6CH_VALUE_O2, setOf(EegChannel.O2)),
        ),

        // Electrooculogram 2 channel
        SensorType.ELECTROOCULOGRAM_2_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, setOf(EogChannel.CH1)),
            RichChannel(SensorDataKey.VALUE_CH2_ENG, setOf(EogChannel.CH2)),
        ),

        // Electrooculogram 1 channel
        SensorType.ELECTROOCULOGRAM_1_CH to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // Electromyogram 2 channel
        SensorType.ELECTROMYOGRAM_2_CH to listOf(
            RichChannel(SensorDataKey.VALUE_CH1_ENG, setOf(EmgChannel.CH1)),
            RichChannel(SensorDataKey.VALUE_CH2_ENG, setOf(EmgChannel.CH2)),
        ),

        // Electromyogram 1 channel
        SensorType.ELECTROMYOGRAM_1_CH to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // Pacemaker Event
        SensorType.PACEMAKER_EVENT to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),

        // External Sync Signal
        SensorType.EXTERNAL_SYNC_SIGNAL to listOf(
            RichChannel(SensorDataKey.CH_VALUE_ENG, emptySet()),
        ),
    )

    /**
     * Returns the channels registered for sensorType in the order listed above, so index 0 is that
     * type's first entry. For example, RESPIRATION_2_CH gives two channels: VALUE_CH1_ENG tagged
     * THORAX and VALUE_CH2_ENG tagged ABDOMEN. A tag can be found across sensor variants: L1
     * appears for all three ECG types, but through three different keys (ECG_8CH_VALUE_L1,
     * ECG_2CH_VALUE_CH1 and CH_VALUE_CAL).
     */
    fun getChannels(sensorType: SensorType): List<RichChannel> {
        // The map lookup gives null for an unregistered SensorType, and the elvis operator turns
        // that into an empty list. Callers can therefore iterate the result without a null check
        // and simply get no channels.
        return channelsBySensor[sensorType] ?: emptyList()
    }
}
