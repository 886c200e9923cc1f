/*
 * Resolves a SignalKey into Metric objects that carry sets of MetricAttribute values. Two fixed
 * tables in the companion map keys to attribute sets: one for derived metrics, which is checked
 * first, and one for raw sensor streams. A key found in neither table gets an empty set.
 * getMetrics adds an origin preset and hands the set to createMetric, whose buildAttributes step
 * adds a PresentationInfo when none exists, plus any unit and Y-axis range given in
 * EngineMetricAttributes. For raw streams, children are built per sensor channel and listed after
 * the parent; each instance caches these lists, and getMetric returns the parent.
 */
package com.bratetra.android.cloud.entity.metric

import com.bratetra.android.cloud.entity.attribute.AnatomicalPosition
import com.bratetra.android.cloud.entity.attribute.CyclingAlgorithm
import com.bratetra.android.cloud.entity.attribute.MathFilter
import com.bratetra.android.cloud.entity.attribute.MeasurementUnit
import com.bratetra.android.cloud.entity.attribute.MetabolicData
import com.bratetra.android.cloud.entity.attribute.MetricFamily
import com.bratetra.android.cloud.entity.attribute.PresentationInfo
import com.bratetra.android.cloud.entity.attribute.RawSensor
import com.bratetra.android.cloud.entity.attribute.RawSensorChannel
import com.bratetra.android.cloud.entity.attribute.RunningAlgorithm
import com.bratetra.android.cloud.entity.attribute.UpdateFrequency
import com.bratetra.android.cloud.entity.attribute.YAxisRange
import com.bratetra.android.websocketclient.entity.SignalKey
import com.bratetra.lifedataprotolib.SensorType
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * The tables and createMetric sit in the companion and are shared by every instance. An instance
 * adds only its own cache, so two instances build and store their lists separately for the same
 * key.
 */
class MetricRegistry {
    /**
     * Members here are initialised once and shared across all MetricRegistry instances. Both
     * tables are read-only maps from mapOf and nothing in this class changes them after they are
     * built.
     */
    companion object {

        /**
         * Raw sensor table. Each entry lists a RawSensor, either inline or added to a preset with
         * +, and getMetrics uses it to split the stream into per-channel children. Where body
         * location matters, the RawSensor gets an AnatomicalPosition's position and the same
         * AnatomicalPosition is also listed as its own attribute. For example, gyroscope3dT3 pairs
         * RawSensor(GYROSCOPE_3D, T3.position) with T3. Entries such as barometer or nirs hold
         * only the RawSensor, and they still get garmentOrigin and PresentationInfo at lookup.
         * mapOf keeps the last value for a repeated key, so a key added twice drops its earlier
         * set.
         */
        private val rawSensorAttributes: Map<SignalKey, Set<MetricAttribute>> = mapOf(
            SignalKey.electrocardiogram1Ch to (MetricPresets.ecgUnfiltered + RawSensor(SensorType.ELECTROCARDIOGRAM_1_CH)),
            SignalKey.electrocardiogram2Ch to (MetricPresets.ecgUnfiltered + RawSensor(SensorType.ELECTROCARDIOGRAM_2_CH)),
            SignalKey.electrocardiogram8Ch to (MetricPresets.ecgUnfiltered + RawSensor(SensorType.ELECTROCARDIOGRAM_8_CH)),
            SignalKey.electroencephalogram1Ch to setOf(
                RawSensor(SensorType.ELECTROENCEPHALOGRAM_1_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.slowSpans
            ),

            SignalKey.electroencephalogram2Ch to setOf(
                RawSensor(SensorType.ELECTROENCEPHALOGRAM_2_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.slowSpans
            ),

            SignalKey.electroencephalogram6Ch to setOf(
                RawSensor(SensorType.ELECTROENCEPHALOGRAM_6_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.slowSpans
            ),

            SignalKey.electromyogram1Ch to setOf(
                RawSensor(SensorType.ELECTROMYOGRAM_1_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.standardSpans
            ),
            SignalKey.electromyogram2Ch to setOf(
                RawSensor(SensorType.ELECTROMYOGRAM_2_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.standardSpans
            ),

            SignalKey.electrooculogram1Ch to setOf(
                RawSensor(SensorType.ELECTROOCULOGRAM_1_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.mediumSpans
            ),
            SignalKey.electrooculogram2Ch to setOf(
                RawSensor(SensorType.ELECTROOCULOGRAM_2_CH),
                MetricFamily.BRAIN,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.mediumSpans
            ),

            SignalKey.externalSyncSignal to setOf(
                RawSensor(SensorType.EXTERNAL_SYNC_SIGNAL)
            ),


            SignalKey.barometer to setOf(RawSensor(SensorType.BAROMETER)),

            SignalKey.gyroscope3dT3 to setOf(
                RawSensor(SensorType.GYROSCOPE_3D, AnatomicalPosition.T3.position),
                AnatomicalPosition.T3,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.radPerSecond,
                MetricPresets.defaultSpans,
            ),

            SignalKey.accelerometer3dT3 to setOf(
                RawSensor(SensorType.ACCELEROMETER_3D, AnatomicalPosition.T3.position),
                AnatomicalPosition.T3,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.metersPerSecondSquared,
                MetricPresets.defaultSpans,
            ),

            SignalKey.magnetometer3dT3 to setOf(
                RawSensor(SensorType.MAGNETOMETER_3D, AnatomicalPosition.T3.position),
                AnatomicalPosition.T3,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.microtesla,
                MetricPresets.defaultSpans,
            ),

            SignalKey.quaternionsT3 to setOf(
                RawSensor(SensorType.QUATERNIONS, AnatomicalPosition.T3.position),
                AnatomicalPosition.T3,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.defaultSpans,
            ),

            SignalKey.gyroscope3dT9 to setOf(
                RawSensor(SensorType.GYROSCOPE_3D, AnatomicalPosition.T9.position),
                AnatomicalPosition.T9,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.radPerSecond,
                MetricPresets.defaultSpans,
            ),

            SignalKey.accelerometer3dT9 to setOf(
                RawSensor(SensorType.ACCELEROMETER_3D, AnatomicalPosition.T9.position),
                AnatomicalPosition.T9,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.metersPerSecondSquared,
                MetricPresets.defaultSpans,
            ),

            SignalKey.magnetometer3dT9 to setOf(
                RawSensor(SensorType.MAGNETOMETER_3D, AnatomicalPosition.T9.position),
                AnatomicalPosition.T9,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.microtesla,
                MetricPresets.defaultSpans,
            ),

            SignalKey.quaternionsT9 to setOf(
                RawSensor(SensorType.QUATERNIONS, AnatomicalPosition.T9.position),
                AnatomicalPosition.T9,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.defaultSpans,
            ),


            SignalKey.gyroscope3dL5 to setOf(
                RawSensor(SensorType.GYROSCOPE_3D, AnatomicalPosition.L5.position),
                AnatomicalPosition.L5,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.radPerSecond,
                MetricPresets.defaultSpans,
            ),

            SignalKey.accelerometer3dL5 to setOf(
                RawSensor(SensorType.ACCELEROMETER_3D, AnatomicalPosition.L5.position),
                AnatomicalPosition.L5,
                MetricFamily.MOTION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.metersPerSecondSquared,
                MetricPresets.defaultSpans,
            ),

            SignalKey.magnetometer3dL5 to setOf(
                RawSensor(SensorType.MAGNETOMETER_3D, AnatomicalPosition.L5.position),
                AnatomicalPosition.L5,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MeasurementUnit.microtesla,
                MetricPresets.defaultSpans,
            ),

            SignalKey.quaternionsL5 to setOf(
                RawSensor(SensorType.QUATERNIONS, AnatomicalPosition.L5.position),
                AnatomicalPosition.L5,
                MetricFamily.POSITION,
                UpdateFrequency.FASTEST,
                MathFilter.NONE,
                MetricPresets.defaultSpans,
            ),

            SignalKey.pacemakerEvent to setOf(
                RawSensor(SensorType.PACEMAKER_EVENT),
                MetricFamily.HEART
            ),
            SignalKey.respiration1Ch to (MetricPresets.respUnfiltered + RawSensor(SensorType.RESPIRATION_1_CH)),
            SignalKey.respiration2Ch to (MetricPresets.respUnfiltered + RawSensor(SensorType.RESPIRATION_2_CH)),
            SignalKey.respiration3Ch to (MetricPresets.respUnfiltered + RawSensor(SensorType.RESPIRATION_3_CH)),

            SignalKey.temperatureRArmpit to setOf(
                RawSensor(SensorType.TEMPERATURE, AnatomicalPosition.RIGHT_ARMPIT.position),
                AnatomicalPosition.RIGHT_ARMPIT,
                MeasurementUnit.degree,
                MetabolicData.BODY_TEMPERATURE,
                MetricFamily.METABOLIC,
                UpdateFrequency.SLOWEST,
            ),
            SignalKey.temperatureRArmpitDuplicate to setOf(
                RawSensor(SensorType.TEMPERATURE, AnatomicalPosition.LEFT_ARMPIT.position),
                AnatomicalPosition.LEFT_ARMPIT,
                MeasurementUnit.degree,
                MetabolicData.BODY_TEMPERATURE,
                MetricFamily.METABOLIC,
                UpdateFrequency.SLOWEST
            ),

            SignalKey.temperatureRAmbient to setOf(
                RawSensor(SensorType.TEMPERATURE, 2),
                MeasurementUnit.degree,
                MetricFamily.ENVIRONMENTAL,
                UpdateFrequency.SLOWEST,
            ),

            SignalKey.temperatureRAmbientDuplicate to setOf(
                RawSensor(SensorType.TEMPERATURE, 1),
                MeasurementUnit.degree,
                MetricFamily.ENVIRONMENTAL,
                UpdateFrequency.SLOWEST
            ),


            SignalKey.pletismografiCurve to setOf(RawSensor(SensorType.PLETISMOGRAFIC_CURVE), MetricPresets.fastSpans, UpdateFrequency.FASTEST, MetricFamily.METABOLIC, MathFilter.NONE),

            SignalKey.spo2LeftHandFinger to setOf(
                RawSensor(SensorType.SPO2, AnatomicalPosition.LEFT_HAND_FINGERS.position),
                MeasurementUnit.percent,
                AnatomicalPosition.LEFT_HAND_FINGERS,
                MetabolicData.BLOOD_SPO2_SATURATION,
                MetricFamily.METABOLIC,
                UpdateFrequency.SLOW
            ),

            SignalKey.spo2LeftArmpit to setOf(
                RawSensor(SensorType.SPO2, AnatomicalPosition.LEFT_ARMPIT.position),
                MeasurementUnit.percent,
                AnatomicalPosition.LEFT_ARMPIT,
                MetabolicData.BLOOD_SPO2_SATURATION,
                MetricFamily.METABOLIC,
                UpdateFrequency.SLOW
            ),

            SignalKey.ecgLeadOff2Ch to setOf(
                RawSensor(SensorType.ECG_LEAD_OFF_2_CH),
                MetricFamily.HEART
            ),

            SignalKey.ecgLeadOff8Ch to setOf(
                RawSensor(SensorType.ECG_LEAD_OFF_8_CH),
                MetricFamily.HEART,
            ),

            SignalKey.gps to (MetricPresets.position + RawSensor(SensorType.GPS)),

            SignalKey.nirs to setOf(RawSensor(SensorType.NIRS)),

            SignalKey.unrecognized to setOf(RawSensor(SensorType.UNRECOGNIZED)),
        )



        /**
         * Derived-metric table. Most entries are a preset plus one or two MathFilter values.
         * Because the values are sets, the order of + changes only iteration order, so MIN +
         * SMOOTHING compares equal to SMOOTHING + MIN. Different keys may hold equal sets:
         * heartRateMedEvoAvgSmoothed, heartRateMedicalSmoothMean and heartRateAvgSmoothed all use
         * heartRate with SMOOTHING and AVERAGE, so only the SignalKey tells the resulting metrics
         * apart. Cycling and running entries are written inline rather than from presets, and the
         * duty-cycle and mediolateral ones carry no MetricFamily.
         */
        private val metricAttributes: Map<SignalKey, Set<MetricAttribute>> = mapOf(
            SignalKey.heartRateMedEvo to (MetricPresets.heartRate + MathFilter.NONE),
            SignalKey.heartRateMedEvoAvg to (MetricPresets.heartRate + MathFilter.AVERAGE),
            SignalKey.heartRateMedEvoMin to (MetricPresets.heartRate + MathFilter.MIN),
            SignalKey.heartRateMedEvoMax to (MetricPresets.heartRate + MathFilter.MAX),

            SignalKey.heartRateMedEvoSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING),
            SignalKey.heartRateMedEvoAvgSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.AVERAGE),
            SignalKey.heartRateMedEvoMinSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.MIN),
            SignalKey.heartRateMedEvoMaxSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.MAX),

            SignalKey.heartRateMedicalSmoothMean to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.AVERAGE),
            SignalKey.heartRateMedEvoBounded to (MetricPresets.heartRate + MathFilter.BOUNDING),
            SignalKey.heartRateMedEvoAvgBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.AVERAGE),
            SignalKey.heartRateMedEvoMinBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.MIN),
            SignalKey.heartRateMedEvoMaxBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.MAX),
            SignalKey.heartRatePerformerSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING),
            SignalKey.heartRatePerformerBounded to (MetricPresets.heartRate + MathFilter.BOUNDING),
            SignalKey.breathRateMedEvoSmoothed to (MetricPresets.breathRate + MathFilter.SMOOTHING),

            SignalKey.heartRateMinSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.MIN),
            SignalKey.heartRateMinBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.MIN),

            SignalKey.heartRateMaxBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.MAX),
            SignalKey.heartRateAvgBounded to (MetricPresets.heartRate + MathFilter.BOUNDING + MathFilter.AVERAGE),
            SignalKey.heartRateAvgSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.AVERAGE),
            SignalKey.heartRateMaxSmoothed to (MetricPresets.heartRate + MathFilter.SMOOTHING + MathFilter.MAX),

            SignalKey.breathRateMedEvoAvgSmoothed to (MetricPresets.breathRate + MathFilter.SMOOTHING + MathFilter.AVERAGE),
            SignalKey.breathRateMedEvoMinSmoothed to (MetricPresets.breathRate + MathFilter.SMOOTHING + MathFilter.MIN),
            SignalKey.breathRateMedEvoMaxSmoothed to (MetricPresets.breathRate + MathFilter.SMOOTHING + MathFilter.MAX),
            SignalKey.breathRateMedEvoBounded to (MetricPresets.breathRate + MathFilter.BOUNDING),
            SignalKey.breathRateMedEvoAvgBounded to (MetricPresets.breathRate + MathFilter.BOUNDING + MathFilter.AVERAGE),
            SignalKey.breathRateMedEvoMinBounded to (MetricPresets.breathRate + MathFilter.BOUNDING + MathFilter.MIN),
            SignalKey.breathRateMedEvoMaxBounded to (MetricPresets.breathRate + MathFilter.BOUNDING + MathFilter.MAX),
            SignalKey.breathRatePerformer to (MetricPresets.breathRate + MathFilter.NONE),
            SignalKey.breathRateAvg to (MetricPresets.breathRate + MathFilter.AVERAGE),
            SignalKey.breathRateMin to (MetricPresets.breathRate + MathFilter.MIN),
            SignalKey.breathRateMax to (MetricPresets.breathRate + MathFilter.MAX),

            SignalKey.breathRateMedicalSmoothMean to (MetricPresets.breathRate + MathFilter.AVERAGE + MathFilter.SMOOTHING),


            SignalKey.breathBaselineFilteredSignal2chTrx to (MetricPresets.respThorax),
            SignalKey.breathBaselineFilteredSignal2chAbd to (MetricPresets.respAbdomen),
            SignalKey.breathBaselineFilteredSignal2chSum to (MetricPresets.respSum),

            SignalKey.breathBaselineFilteredSignalMedEvo3chTrx to (MetricPresets.respThorax),
            SignalKey.breathBaselineFilteredSignalMedEvo3chXif to (MetricPresets.respXiphoid),
            SignalKey.breathBaselineFilteredSignalMedEvo3chAbd to (MetricPresets.respAbdomen),
            SignalKey.breathBaselineFilteredSignalMedEvo3chSum to (MetricPresets.respSum),

            SignalKey.ecgBaselineFilteredSignalMedEvo2chL1 to (MetricPresets.ecgL1),
            SignalKey.ecgBaselineFilteredSignalMedEvo2chL2 to (MetricPresets.ecgL2),
            SignalKey.ecgBaselineFilteredSignalMedEvo2chL3 to (MetricPresets.ecgL3),
            SignalKey.ecgBaselineFilteredSignalMedEvo2chAvr to (MetricPresets.ecgAvr),
            SignalKey.ecgBaselineFilteredSignalMedEvo2chAvf to (MetricPresets.ecgAvf),
            SignalKey.ecgBaselineFilteredSignalMedEvo2chAvl to (MetricPresets.ecgAvl),

            SignalKey.ecgBaselineFilteredSignal2chL1 to (MetricPresets.ecgL1),
            SignalKey.ecgBaselineFilteredSignal2chL2 to (MetricPresets.ecgL2),
            SignalKey.ecgBaselineFilteredSignal2chL3 to (MetricPresets.ecgL3),
            SignalKey.ecgBaselineFilteredSignal2chAvr to (MetricPresets.ecgAvr),
            SignalKey.ecgBaselineFilteredSignal2chAvf to (MetricPresets.ecgAvf),
            SignalKey.ecgBaselineFilteredSignal2chAvl to (MetricPresets.ecgAvl),

            SignalKey.ecgBaselineFilteredSignalMedEvo8chL1 to (MetricPresets.ecgL1),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chL2 to (MetricPresets.ecgL2),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chL3 to (MetricPresets.ecgL3),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chAvr to (MetricPresets.ecgAvr),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chAvf to (MetricPresets.ecgAvf),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chAvl to (MetricPresets.ecgAvl),

            SignalKey.ecgBaselineFilteredSignalMedEvo8chV1 to (MetricPresets.ecgV1),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chV2 to (MetricPresets.ecgV2),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chV3 to (MetricPresets.ecgV3),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chV4 to (MetricPresets.ecgV4),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chV5 to (MetricPresets.ecgV5),
            SignalKey.ecgBaselineFilteredSignalMedEvo8chV6 to (MetricPresets.ecgV6),

            SignalKey.temperatureTimeSeries to (MetricPresets.bodyTemperature + MathFilter.NONE),
            SignalKey.temperatureAvg to (MetricPresets.bodyTemperature + MathFilter.AVERAGE),
            SignalKey.temperatureMin to (MetricPresets.bodyTemperature + MathFilter.MIN),
            SignalKey.temperatureMax to (MetricPresets.bodyTemperature + MathFilter.MAX),

            SignalKey.temperatureTimeSeriesSmoothed to (MetricPresets.bodyTemperature + MathFilter.SMOOTHING),
            SignalKey.temperatureMinSmoothed to (MetricPresets.bodyTemperature + MathFilter.MIN + MathFilter.SMOOTHING),
            SignalKey.temperatureMaxSmoothed to (MetricPresets.bodyTemperature + MathFilter.MAX + MathFilter.SMOOTHING),
            SignalKey.temperatureAvgSmoothed to (MetricPresets.bodyTemperature + MathFilter.AVERAGE + MathFilter.SMOOTHING),
            SignalKey.temperatureMedicalSmoothAvg to (MetricPresets.bodyTemperature + MathFilter.AVERAGE + MathFilter.SMOOTHING),

            SignalKey.temperatureTimeSeriesBounded to (MetricPresets.bodyTemperature + MathFilter.BOUNDING),
            SignalKey.temperatureMinBounded to (MetricPresets.bodyTemperature + MathFilter.MIN + MathFilter.BOUNDING),
            SignalKey.temperatureMaxBounded to (MetricPresets.bodyTemperature + MathFilter.MAX + MathFilter.BOUNDING),
            SignalKey.temperatureAvgBounded to (MetricPresets.bodyTemperature + MathFilter.AVERAGE + MathFilter.BOUNDING),


            SignalKey.spo2FilteredTimeSeriesBounded to (MetricPresets.spo2Fingers + MathFilter.SMOOTHING),
            SignalKey.spo2EstimatedTimeSeries to (MetricPresets.spo2Armpit + MathFilter.AVERAGE),
            SignalKey.spo2FilteredQualitativeTimeSeriesBounded to (MetricPresets.spo2Fingers + MathFilter.SMOOTHING),
            SignalKey.spo2AverageBounded to (MetricPresets.spo2Fingers + MathFilter.AVERAGE + MathFilter.BOUNDING),
            SignalKey.spo2MinBounded to (MetricPresets.spo2Fingers + MathFilter.MIN + MathFilter.BOUNDING),
            SignalKey.spo2DiurnalBasal to (MetricPresets.spo2Fingers + MathFilter.MAX+ MathFilter.BOUNDING),
            SignalKey.spo2MedicalMean to (MetricPresets.spo2Fingers + MathFilter.BOUNDING),
            SignalKey.spo2EstimatedAverage to (MetricPresets.spo2Armpit + MathFilter.AVERAGE + MathFilter.BOUNDING),
            SignalKey.spo2EstimatedMedicalAvg to (MetricPresets.spo2Armpit + MathFilter.AVERAGE +MathFilter.BOUNDING),
            SignalKey.spo2EstimatedAvg to (MetricPresets.spo2Armpit + MathFilter.AVERAGE +MathFilter.BOUNDING),
            SignalKey.spo2EstimatedScalarsBatch to (MetricPresets.spo2Armpit),
            SignalKey.spo2EstimatedScalarsBatchAvg to (MetricPresets.spo2Armpit + MathFilter.AVERAGE),
            SignalKey.spo2EstimatedScalarsBatchMin to (MetricPresets.spo2Armpit + MathFilter.MIN),

            SignalKey.percSitStanding to (MetricPresets.positionSlow + MetricGroups.positionsGroup),
            SignalKey.percLeft to (MetricPresets.positionSlow + MetricGroups.positionsGroup),
            SignalKey.percSupine to (MetricPresets.positionSlow + MetricGroups.positionsGroup),
            SignalKey.percProne to (MetricPresets.positionSlow + MetricGroups.positionsGroup),
            SignalKey.percRight to (MetricPresets.positionSlow + MetricGroups.positionsGroup),
            SignalKey.lastPositionLabel to (MetricPresets.positionSlow),
            SignalKey.lastExtendedPositionLabel to (MetricPresets.positionSlow),
            SignalKey.positionMostCommonMedicalIndex to (MetricPresets.positionSlow),


            SignalKey.percMild to (MetricPresets.motion + MetricGroups.activitiesGroup),
            SignalKey.percModerate to (MetricPresets.motion + MetricGroups.activitiesGroup),
            SignalKey.percRest to (MetricPresets.motion + MetricGroups.activitiesGroup),
            SignalKey.percIntense to (MetricPresets.motion + MetricGroups.activitiesGroup),
            SignalKey.lastActivityLevelLabel to (MetricPresets.motion),
            SignalKey.activityMostCommonMedicalIndex to (MetricPresets.motion),
            SignalKey.saddleOffsaddlePerformerCycling to setOf(MetricFamily.POSITION, UpdateFrequency.FAST, CyclingAlgorithm.SADDLE_OFF_SADDLE, MathFilter.NONE),
            SignalKey.saddleOffsaddlePerformerCyclingAvg to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, CyclingAlgorithm.SADDLE_OFF_SADDLE, MathFilter.AVERAGE),
            SignalKey.saddleOffsaddlePerformerCyclingMin to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, CyclingAlgorithm.SADDLE_OFF_SADDLE, MathFilter.MIN),
            SignalKey.saddleOffsaddlePerformerCyclingMax to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, CyclingAlgorithm.SADDLE_OFF_SADDLE, MathFilter.MAX),
            SignalKey.pelvicObliquityPerformerCycling to setOf(MetricFamily.POSITION, UpdateFrequency.FAST, MeasurementUnit.none, CyclingAlgorithm.PELVIC_OBLIQUITY, MathFilter.NONE),
            SignalKey.pelvicObliquityPerformerCyclingAvg to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_OBLIQUITY, MathFilter.AVERAGE),
            SignalKey.pelvicObliquityPerformerCyclingMin to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_OBLIQUITY, MathFilter.MIN),
            SignalKey.pelvicObliquityPerformerCyclingMax to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_OBLIQUITY, MathFilter.MAX),
            SignalKey.cadencePerformerCycling to setOf(MetricFamily.MOTION, UpdateFrequency.FAST, MeasurementUnit.repPerSecond, CyclingAlgorithm.CADENCE, MathFilter.NONE),
            SignalKey.cadencePerformerCyclingAvg to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, CyclingAlgorithm.CADENCE, MathFilter.AVERAGE),
            SignalKey.cadencePerformerCyclingMin to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, CyclingAlgorithm.CADENCE, MathFilter.MIN),
            SignalKey.cadencePerformerCyclingMax to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, CyclingAlgorithm.CADENCE, MathFilter.MAX),
            SignalKey.dutyCyclePerformerCycling to setOf(MeasurementUnit.percent, UpdateFrequency.FAST, CyclingAlgorithm.DUTY_CYCLE, MathFilter.NONE),
            SignalKey.dutyCyclePerformerCyclingAvg to setOf(MeasurementUnit.percent, UpdateFrequency.SLOW, CyclingAlgorithm.DUTY_CYCLE, MathFilter.AVERAGE),
            SignalKey.dutyCyclePerformerCyclingMin to setOf(MeasurementUnit.percent, UpdateFrequency.SLOW, CyclingAlgorithm.DUTY_CYCLE, MathFilter.MIN),
            SignalKey.dutyCyclePerformerCyclingMax to setOf(MeasurementUnit.percent, UpdateFrequency.SLOW, CyclingAlgorithm.DUTY_CYCLE, MathFilter.MAX),
            SignalKey.pelvicTiltPerformerCycling to setOf(MetricFamily.POSITION, UpdateFrequency.FAST, MeasurementUnit.none, CyclingAlgorithm.PELVIC_TILT, MathFilter.NONE),
            SignalKey.pelvicTiltPerformerCyclingAvg to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_TILT, MathFilter.AVERAGE),
            SignalKey.pelvicTiltPerformerCyclingMin to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_TILT, MathFilter.MIN),
            SignalKey.pelvicTiltPerformerCyclingMax to setOf(MetricFamily.POSITION, UpdateFrequency.SLOW, MeasurementUnit.none, CyclingAlgorithm.PELVIC_TILT, MathFilter.MAX),
            SignalKey.mediolateralAccelerationPerformerCycling to setOf(MeasurementUnit.range13, UpdateFrequency.FAST, CyclingAlgorithm.MEDIO_LATERAL, MathFilter.NONE),
            SignalKey.mediolateralAccelerationPerformerCyclingAvg to setOf(MeasurementUnit.range13, UpdateFrequency.SLOW, CyclingAlgorithm.MEDIO_LATERAL, MathFilter.AVERAGE),
            SignalKey.mediolateralAccelerationPerformerCyclingMin to setOf(MeasurementUnit.range13, UpdateFrequency.SLOW, CyclingAlgorithm.MEDIO_LATERAL, MathFilter.MIN),
            SignalKey.mediolateralAccelerationPerformerCyclingMax to setOf(MeasurementUnit.range13, UpdateFrequency.SLOW, CyclingAlgorithm.MEDIO_LATERAL, MathFilter.MAX),
            SignalKey.leftArmAccelerationPerformerRunning to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.FAST, RunningAlgorithm.LEFT_ARM_ACCELERATION, MathFilter.NONE),
            SignalKey.leftArmAccelerationPerformerRunningAvg to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.LEFT_ARM_ACCELERATION, MathFilter.AVERAGE),
            SignalKey.leftArmAccelerationPerformerRunningMin to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.LEFT_ARM_ACCELERATION, MathFilter.MIN),
            SignalKey.leftArmAccelerationPerformerRunningMax to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.LEFT_ARM_ACCELERATION, MathFilter.MAX),
            SignalKey.rightArmAccelerationPerformerRunning to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.FAST, RunningAlgorithm.RIGHT_ARM_ACCELERATION, MathFilter.NONE),
            SignalKey.rightArmAccelerationPerformerRunningAvg to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.RIGHT_ARM_ACCELERATION, MathFilter.AVERAGE),
            SignalKey.rightArmAccelerationPerformerRunningMin to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.RIGHT_ARM_ACCELERATION, MathFilter.MIN),
            SignalKey.rightArmAccelerationPerformerRunningMax to setOf(MeasurementUnit.range13, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.RIGHT_ARM_ACCELERATION, MathFilter.MAX),
            SignalKey.cadencePerformerRunning to setOf(MetricFamily.MOTION, UpdateFrequency.FAST, MeasurementUnit.repPerSecond, RunningAlgorithm.CADENCE, MathFilter.NONE),
            SignalKey.cadencePerformerRunningAvg to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, RunningAlgorithm.CADENCE, MathFilter.AVERAGE),
            SignalKey.cadencePerformerRunningMin to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, RunningAlgorithm.CADENCE, MathFilter.MIN),
            SignalKey.cadencePerformerRunningMax to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.repPerSecond, RunningAlgorithm.CADENCE, MathFilter.MAX),
            SignalKey.leftFootStanceDurationPerformerRunning to setOf(MetricFamily.MOTION, UpdateFrequency.FAST, MeasurementUnit.millisecond, RunningAlgorithm.LEFT_FOOT_STANCE_DURATION, MathFilter.NONE),
            SignalKey.leftFootStanceDurationPerformerRunningAvg to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.LEFT_FOOT_STANCE_DURATION, MathFilter.AVERAGE),
            SignalKey.leftFootStanceDurationPerformerRunningMin to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.LEFT_FOOT_STANCE_DURATION, MathFilter.MIN),
            SignalKey.leftFootStanceDurationPerformerRunningMax to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.LEFT_FOOT_STANCE_DURATION, MathFilter.MAX),
            SignalKey.rightFootStanceDurationPerformerRunning to setOf(MetricFamily.MOTION, UpdateFrequency.FAST, MeasurementUnit.millisecond, RunningAlgorithm.RIGHT_FOOT_STANCE_DURATION, MathFilter.NONE),
            SignalKey.rightFootStanceDurationPerformerRunningAvg to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.RIGHT_FOOT_STANCE_DURATION, MathFilter.AVERAGE),
            SignalKey.rightFootStanceDurationPerformerRunningMin to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.RIGHT_FOOT_STANCE_DURATION, MathFilter.MIN),
            SignalKey.rightFootStanceDurationPerformerRunningMax to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.RIGHT_FOOT_STANCE_DURATION, MathFilter.MAX),
            SignalKey.stepDurationPerformerRunning to setOf(MetricFamily.MOTION, UpdateFrequency.FAST, MeasurementUnit.millisecond, RunningAlgorithm.STEP_DURATION, MathFilter.NONE),
            SignalKey.stepDurationPerformerRunningAvg to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.STEP_DURATION, MathFilter.AVERAGE),
            SignalKey.stepDurationPerformerRunningMin to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.STEP_DURATION, MathFilter.MIN),
            SignalKey.stepDurationPerformerRunningMax to setOf(MetricFamily.MOTION, UpdateFrequency.SLOW, MeasurementUnit.millisecond, RunningAlgorithm.STEP_DURATION, MathFilter.MAX),
            SignalKey.chestTwistingPerformer to setOf(MeasurementUnit.rangeMinus3To3, MetricFamily.MOTION, UpdateFrequency.FAST, RunningAlgorithm.CHEST_TWISTING, MathFilter.NONE),
            SignalKey.chestTwistingPerformerAvg to setOf(MeasurementUnit.rangeMinus3To3, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.CHEST_TWISTING, MathFilter.AVERAGE),
            SignalKey.chestTwistingPerformerMin to setOf(MeasurementUnit.rangeMinus3To3, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.CHEST_TWISTING, MathFilter.MIN),
            SignalKey.chestTwistingPerformerMax to setOf(MeasurementUnit.rangeMinus3To3, MetricFamily.MOTION, UpdateFrequency.SLOW, RunningAlgorithm.CHEST_TWISTING, MathFilter.MAX)
        )

        // Adds a presentation entry when missing; engine units replace existing units and limits add a Y-axis range.
        private fun buildAttributes(
            name: SignalKey,
            attributes: Set<MetricAttribute>,
            attr: EngineMetricAttributes?
        ): Set<MetricAttribute> {
            // Insertion order is kept. In the result, additions land after whatever survives from
            // the input set, in this order: PresentationInfo, then the engine unit, then
            // YAxisRange.
            val attributesToAdd = LinkedHashSet<MetricAttribute>()
            // Collects the input's unit-typed attributes once an engine unit is known. It stays
            // empty when attr or attr.units is null, and then the subtraction in the return
            // changes nothing.
            val attributesToRemove = LinkedHashSet<MetricAttribute>()

            // The test is on the attribute's type, not its value, so any presentation entry
            // already in the set suppresses the default one. It reads the input set as given,
            // before any removal.
            if (attributes.none { it.type == MetricAttributeType.PRESENTATION }) {
                // The label comes from the key's id. For a key found in neither table, this plus
                // the engine additions is the whole attribute set.
                attributesToAdd.add(PresentationInfo(name.id))
            }
            // getMetric always passes null here. Its metrics then get only the presentation step:
            // they keep the table's units and get no Y-axis range.
            if (attr != null) {
                // A null unit leaves every unit in the table set in place, and only a supplied
                // unit triggers the replacement below.
                if (attr.units != null) {
                    // The id string goes to MeasurementUnit.findById unchanged, and the attribute
                    // it returns becomes the metric's unit.
                    attributesToAdd.add(MeasurementUnit.findById(attr.units))
                    // Every unit-typed attribute is dropped, not only the first, so the engine
                    // unit ends up as the only unit. If findById returns a unit already in the
                    // set, the unit is removed here and added back in the return, so it still
                    // appears once.
                    attributesToRemove.addAll(attributes.filter { it.type == MetricAttributeType.MEASUREMENT_UNIT })
                }

                val lowerLimit = attr.lowerLimit?.toDoubleOrNull()
                // Parsed the same way as the lower limit, so "200" gives 200.0 and a malformed
                // value gives null.
                val upperLimit = attr.upperLimit?.toDoubleOrNull()
                // Both bounds must parse, so lowerLimit "0" with upperLimit null adds no range.
                // The two values are passed as parsed, with no reordering. Any Y-axis range
                // already in the set stays beside the new one, because only units are removed.
                if (lowerLimit != null && upperLimit != null) {
                    // With limits "0" and "200" this adds YAxisRange(0.0, 200.0).
                    attributesToAdd.add(YAxisRange(lowerLimit, upperLimit))
                }

            }
            // Subtraction runs before addition, so the removal never strikes a newly added
            // attribute. Example: input {F, U}, where U is unit-typed and there is no presentation
            // entry, with a unit given and limits "0" and "200". The subtraction leaves {F}, and
            // the addition gives {F, PresentationInfo(id), found unit, YAxisRange(0.0, 200.0)}.
            return (attributes - attributesToRemove) + attributesToAdd

        }

        /**
         * Public entry that getMetrics uses for every parent, single and fallback metric. Only the
         * given attribute set is enriched; children go to Metric as built and do not pass through
         * buildAttributes.
         */
        fun createMetric(
            name: SignalKey,
            attributes: Set<MetricAttribute>,
            attr: EngineMetricAttributes?,
            children: List<Metric> = listOf()
        ): Metric {

            // The result depends only on name, attributes and attr, with no instance state
            // involved. That is why this can live in the companion.
            val finalAttributes = buildAttributes(name, attributes, attr)
            // Children default to an empty list, which is what derived keys, unknown keys and
            // sensor-less raw entries get.
            return Metric(name, finalAttributes, children)
        }
    }


    /**
     * Cache key for getMetrics. Data-class equality compares name and attr, so for the same key, a
     * call with attr null and a call with engine attributes are built and stored separately.
     */
    data class Index(val name: SignalKey, val attr: EngineMetricAttributes?)
    /**
     * Engine-supplied metadata, held as strings; buildAttributes reads only units and the two
     * limits. domain and kind are not read in this class, but as data-class fields they take part
     * in equals. Two values that differ only there therefore produce separate cache entries with
     * the same attributes.
     */
    data class EngineMetricAttributes(
        val units: String?,
        val lowerLimit: String?,
        val upperLimit: String?,
        val domain: String,
        val kind: String,

        )

    /**
     * Per-instance cache from Index to the list getMetrics returned. Nothing here removes entries,
     * so the map grows by one entry for each distinct key and engine-attribute pair. The 10 is
     * only an initial sizing hint, and ConcurrentHashMap lets several threads read and write
     * without outer locking.
     */
    private val metricCache = ConcurrentHashMap<Index, List<Metric>>(10)

    // One metric per sensor channel, named "<metric>_<channel>".
    private fun createChannelMetrics(
        name: String,
        sensor: RawSensor,
        set: Set<MetricAttribute>
    ): List<Metric> {
        /**
         * The returned list follows the order of sensor.channels. A sensor with no channels yields
         * an empty list, and getMetrics then returns only the parent, with no children. name is
         * the key's id, not the SignalKey itself.
         */
        return sensor.channels.map { channel ->
            val sensorChannel = RawSensorChannel(channel.channel, sensor)
            // Children are built with the Metric constructor directly, not through createMetric.
            // They get no PresentationInfo and ignore the engine units and limits; only the parent
            // carries those. Each child holds the result of plusAttributes with that
            // channel's attributes, plus a RawSensorChannel tying it to both the channel and the
            // sensor.
            Metric(
                SignalKey("${name}_${channel.channel.name}"),
                set.plusAttributes(channel.attributes) + sensorChannel
            )
        }



    }

    /**
     * Returns the metrics for a key, built once per Index and served from the cache afterwards.
     * Lookup goes to the derived table, then the raw table, then the fallback for unknown keys,
     * and every branch yields a non-empty list.
     */
    fun getMetrics(metric: SignalKey, attr: EngineMetricAttributes? = null): List<Metric> {
        // Built before any lookup, and the same Index is used both for the read here and for the
        // store at the end.
        val index = Index(metric, attr)
        // A hit returns the stored list instance itself, so all callers for one Index share one
        // list. Everything below, including the unknown-key log, runs only on a miss.
        metricCache[index]?.let { return it }
        // Declared without a value; Kotlin requires each branch below to assign it exactly once
        // before the store.
        val metrics: List<Metric>
        // Checked first, so this table wins over rawSensorAttributes for any key present in both.
        val customAttrs = metricAttributes[metric]
        // A derived key always yields exactly one metric with no children, whatever attributes its
        // table entry holds.
        if (customAttrs != null) {
            // Derived metrics combine their table set with dataPlatformOrigin through
            // plusAttributes. Raw sensor metrics use garmentOrigin instead.
            metrics = listOf(createMetric(metric, customAttrs.plusAttributes(MetricPresets.dataPlatformOrigin), attr))
        } else {
            // Reached only for keys absent from the derived table.
            val devAttrs = rawSensorAttributes[metric]
            // A null here means the key is in neither table, and control falls to the fallback
            // branch.
            if (devAttrs != null) {
                // The sensor is the first attribute, in set iteration order, whose type equals
                // RawSensor.rawSensorType. `as?` turns a match that is not a RawSensor instance into null
                // instead of throwing.
                val sensor = devAttrs.firstOrNull { it.`type` == RawSensor.rawSensorType }
                        as? RawSensor
                // Every entry in rawSensorAttributes lists a RawSensor. This branch therefore runs
                // only if none of them reports rawSensorType as its type, or if the first match is
                // not a RawSensor instance.
                if (sensor == null) {
                    // Like the derived branch, this yields one metric with no children, and it
                    // adds the origin through plusAttributes rather than plain +.
                    metrics = listOf(createMetric(metric, devAttrs.plusAttributes(MetricPresets.garmentOrigin), attr))
                } else {
                    // The children's set is the raw set plus garmentOrigin, minus the sensor, so a
                    // child links to the sensor only through its RawSensorChannel. The same list
                    // is passed as the parent's children and is also appended after the parent, so
                    // each child instance is reachable from both places.
                    val enrichmentMetrics =
                        createChannelMetrics(metric.id, sensor, (devAttrs + MetricPresets.garmentOrigin) - sensor)
                    // The parent gets the raw set plus garmentOrigin and keeps the RawSensor.
                    // The parent always comes first. For key "k" on a sensor with channels named
                    // "a" and "b", the list is [parent, "k_a", "k_b"], which is three entries, and
                    // getMetric relies on this order.
                    metrics = listOf(createMetric(
                        metric,
                        attributes = devAttrs + MetricPresets.garmentOrigin,
                        attr = attr,
                        children = enrichmentMetrics)
                    ) + enrichmentMetrics

                }
            } else {
                // Logged at info level only on a cache miss, so once per Index per instance.
                Timber.i("Unknown Metric id found: ${metric.id}. Only default enrichment will be performed")
                // The empty set still passes through buildAttributes. The metric ends up with
                // PresentationInfo(metric.id) plus any unit and Y-axis range supplied by attr.
                metrics = listOf(createMetric(metric, setOf(), attr))
            }
        }
        // The unknown-key fallback is stored as well, so the log line above does not repeat for
        // that Index. If two threads miss on the same Index at once, each builds a list and the
        // later put replaces the earlier one.
        metricCache[index] = metrics
        // The caller receives the instance just stored, which is the same one later cache hits
        // will return.
        return metrics
    }

    /**
     * Calls getMetrics with attr null and takes the first entry, which in every branch is the
     * parent or single metric. first() cannot fail, because each branch builds at least one
     * metric. The result never carries an engine unit or Y-axis range, and uses its own cache
     * entry apart from engine-driven calls.
     */
    fun getMetric(metric:SignalKey) : Metric = getMetrics(metric).first()
}
