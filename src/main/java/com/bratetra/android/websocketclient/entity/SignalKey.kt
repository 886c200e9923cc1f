/*
 * SignalKey wraps a string identifier so that signal keys can be passed around as typed, shared
 * constants, compared by value and written to JSON as the bare string. The companion object holds
 * the predefined instances. Most derived-metric keys come from literal strings, while raw sensor
 * keys come from SensorType enum constant names, some with a placement suffix appended. equals and
 * hashCode both depend only on id, so any two instances built from the same text act as one key in
 * sets and hash maps. toString carries @JsonValue, which makes the JSON form of a key exactly its
 * id.
 */
package com.bratetra.android.websocketclient.entity

import com.fasterxml.jackson.annotation.JsonValue
import com.bratetra.lifedataprotolib.SensorType

/**
 * Box class for enum type
 *
 * @property id signal identifier, also used as the JSON value
 */
class SignalKey(val id: String) {

    /**
     * Every constant below is created together the first time the companion is touched. Because
     * the later entries read SensorType names at that moment, the SensorType enum must be loadable
     * whenever any SignalKey constant is first used.
     */
    companion object {
        /**
         * Heart-rate keys. Each base series (MedEvo, Performer, plain) is paired with Avg/Min/Max
         * and Smoothed/Bounded variants, and each variant is a separate key with its own id.
         * Lookups compare the whole id exactly, so any spelling or case change in a literal
         * produces a different key.
         */
        val heartRateMedEvo = SignalKey("HeartRate-MedEvo")
        val heartRateMedEvoAvg = SignalKey("HeartRate-MedEvo-Avg")
        val heartRateMedEvoMin = SignalKey("HeartRate-MedEvo-Min")
        val heartRateMedEvoMax = SignalKey("HeartRate-MedEvo-Max")
        val heartRatePerformerSmoothed = SignalKey("HeartRate-Performer-Smoothed")
        val heartRatePerformerBounded = SignalKey("HeartRate-Performer-Bounded")
        val heartRateMedEvoSmoothed = SignalKey("HeartRate-MedEvo-Smoothed")
        val heartRateMedEvoAvgSmoothed = SignalKey("HeartRate-MedEvo-Avg-Smoothed")
        val heartRateMedEvoMinSmoothed = SignalKey("HeartRate-MedEvo-Min-Smoothed")
        val heartRateMedEvoMaxSmoothed = SignalKey("HeartRate-MedEvo-Max-Smoothed")
        val heartRateMedEvoBounded = SignalKey("HeartRate-MedEvo-Bounded")
        val heartRateMedEvoAvgBounded = SignalKey("HeartRate-MedEvo-Avg-Bounded")
        val heartRateMedEvoMinBounded = SignalKey("HeartRate-MedEvo-Min-Bounded")
        val heartRateMedEvoMaxBounded = SignalKey("HeartRate-MedEvo-Max-Bounded")
        val heartRateMedicalSmoothMean = SignalKey("HearthRate-Medical-Smooth-Mean")
        val heartRateAvgSmoothed = SignalKey("HeartRate-Avg-Smoothed")
        val heartRateMinSmoothed = SignalKey("HeartRate-Min-Smoothed")
        val heartRateMaxSmoothed = SignalKey("HeartRate-Max-Smoothed")
        val heartRateAvgBounded = SignalKey("HeartRate-Avg-Bounded")
        val heartRateMinBounded = SignalKey("HeartRate-Min-Bounded")
        val heartRateMaxBounded = SignalKey("HeartRate-Max-Bounded")
        /**
         * Breath-rate keys follow the same base plus Avg/Min/Max and Smoothed/Bounded pattern as
         * the heart-rate group. The Performer series carries no Smoothed or Bounded suffix.
         */
        val breathRateMedEvoSmoothed = SignalKey("BreathRate-MedEvo-Smoothed")
        val breathRateMedEvoAvgSmoothed = SignalKey("BreathRate-MedEvo-Avg-Smoothed")
        val breathRateMedEvoMinSmoothed = SignalKey("BreathRate-MedEvo-Min-Smoothed")
        val breathRateMedEvoMaxSmoothed = SignalKey("BreathRate-MedEvo-Max-Smoothed")
        val breathRateMedEvoBounded = SignalKey("BreathRate-MedEvo-Bounded")
        val breathRateMedEvoAvgBounded = SignalKey("BreathRate-MedEvo-Avg-Bounded")
        val breathRateMedEvoMinBounded = SignalKey("BreathRate-MedEvo-Min-Bounded")
        val breathRateMedEvoMaxBounded = SignalKey("BreathRate-MedEvo-Max-Bounded")
        val breathRatePerformer = SignalKey("BreathRate-Performer")
        val breathRateAvg = SignalKey("BreathRate-Avg")
        val breathRateMin = SignalKey("BreathRate-Min")
        val breathRateMax = SignalKey("BreathRate-Max")
        val breathRateMedicalSmoothMean = SignalKey("BreathRate-Medical-Smooth-Mean")
        /**
         * Baseline-filtered breath waveform keys. The middle segment names the channel layout (2ch
         * or MedEvo 3ch) and the last segment names the channel. The 3ch layout has one more
         * channel key (xif) than the 2ch layout.
         */
        val breathBaselineFilteredSignal2chTrx = SignalKey("BreathBaselineFilteredSignal-2ch-trx")
        val breathBaselineFilteredSignal2chAbd = SignalKey("BreathBaselineFilteredSignal-2ch-abd")
        val breathBaselineFilteredSignal2chSum = SignalKey("BreathBaselineFilteredSignal-2ch-sum")
        val breathBaselineFilteredSignalMedEvo3chTrx = SignalKey("BreathBaselineFilteredSignal-MedEvo-3ch-trx")
        val breathBaselineFilteredSignalMedEvo3chXif = SignalKey("BreathBaselineFilteredSignal-MedEvo-3ch-xif")
        val breathBaselineFilteredSignalMedEvo3chAbd = SignalKey("BreathBaselineFilteredSignal-MedEvo-3ch-abd")
        val breathBaselineFilteredSignalMedEvo3chSum = SignalKey("BreathBaselineFilteredSignal-MedEvo-3ch-sum")
        /**
         * Baseline-filtered ECG keys, one per lead. The MedEvo 2ch and plain 2ch sets each cover
         * six leads (l1, l2, l3, avr, avf, avl) and differ only by the MedEvo segment in the id.
         */
        val ecgBaselineFilteredSignalMedEvo2chL1 = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-l1")
        val ecgBaselineFilteredSignalMedEvo2chL2 = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-l2")
        val ecgBaselineFilteredSignalMedEvo2chL3 = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-l3")
        val ecgBaselineFilteredSignalMedEvo2chAvr = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-avr")
        val ecgBaselineFilteredSignalMedEvo2chAvf = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-avf")
        val ecgBaselineFilteredSignalMedEvo2chAvl = SignalKey("EcgBaselineFilteredSignal-MedEvo-2ch-avl")
        val ecgBaselineFilteredSignal2chL1 = SignalKey("EcgBaselineFilteredSignal-2ch-l1")
        val ecgBaselineFilteredSignal2chL2 = SignalKey("EcgBaselineFilteredSignal-2ch-l2")
        val ecgBaselineFilteredSignal2chL3 = SignalKey("EcgBaselineFilteredSignal-2ch-l3")
        val ecgBaselineFilteredSignal2chAvr = SignalKey("EcgBaselineFilteredSignal-2ch-avr")
        val ecgBaselineFilteredSignal2chAvf = SignalKey("EcgBaselineFilteredSignal-2ch-avf")
        val ecgBaselineFilteredSignal2chAvl = SignalKey("EcgBaselineFilteredSignal-2ch-avl")
        /**
         * The MedEvo 8ch set repeats the six limb leads and adds v1 to v6, giving twelve keys
         * against six for each 2ch set.
         */
        val ecgBaselineFilteredSignalMedEvo8chL1 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-l1")
        val ecgBaselineFilteredSignalMedEvo8chL2 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-l2")
        val ecgBaselineFilteredSignalMedEvo8chL3 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-l3")
        val ecgBaselineFilteredSignalMedEvo8chAvr = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-avr")
        val ecgBaselineFilteredSignalMedEvo8chAvf = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-avf")
        val ecgBaselineFilteredSignalMedEvo8chAvl = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-avl")
        val ecgBaselineFilteredSignalMedEvo8chV1 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v1")
        val ecgBaselineFilteredSignalMedEvo8chV2 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v2")
        val ecgBaselineFilteredSignalMedEvo8chV3 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v3")
        val ecgBaselineFilteredSignalMedEvo8chV4 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v4")
        val ecgBaselineFilteredSignalMedEvo8chV5 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v5")
        val ecgBaselineFilteredSignalMedEvo8chV6 = SignalKey("EcgBaselineFilteredSignal-MedEvo-8ch-v6")
        /**
         * Temperature keys in three families (Smoothed, Bounded, unsuffixed), each with a
         * TimeSeries plus Avg/Min/Max member, and one Medical-Smooth-Avg key.
         */
        val temperatureTimeSeriesSmoothed = SignalKey("Temperature-TimeSeries-Smoothed")
        val temperatureAvgSmoothed = SignalKey("Temperature-Avg-Smoothed")
        val temperatureMinSmoothed = SignalKey("Temperature-Min-Smoothed")
        val temperatureMaxSmoothed = SignalKey("Temperature-Max-Smoothed")
        val temperatureTimeSeriesBounded = SignalKey("Temperature-TimeSeries-Bounded")
        val temperatureAvgBounded = SignalKey("Temperature-Avg-Bounded")
        val temperatureMinBounded = SignalKey("Temperature-Min-Bounded")
        val temperatureMaxBounded = SignalKey("Temperature-Max-Bounded")
        val temperatureTimeSeries = SignalKey("Temperature-TimeSeries")
        val temperatureAvg = SignalKey("Temperature-Avg")
        val temperatureMin = SignalKey("Temperature-Min")
        val temperatureMax = SignalKey("Temperature-Max")
        val temperatureMedicalSmoothAvg = SignalKey("Temperature-Medical-Smooth-Avg")
        /**
         * SpO2 keys mix capitalisation (Spo2 / SpO2) and separators (hyphen / underscore) across
         * ids. Since equals is a case-sensitive String comparison, each id must be used exactly as
         * written: "Spo2-Estimated-Average" and "Spo2-Estimated-avg" are two distinct keys.
         */
        val spo2FilteredTimeSeriesBounded = SignalKey("Spo2_filtered-TimeSeries-Bounded")
        val spo2FilteredQualitativeTimeSeriesBounded = SignalKey("Spo2_filtered-Qualitative-TimeSeries-Bounded")
        val spo2EstimatedTimeSeries = SignalKey("Spo2-Estimated-TimeSeries")
        val spo2AverageBounded = SignalKey("Spo2-Average-Bounded")
        val spo2MinBounded = SignalKey("Spo2-Min-Bounded")
        val spo2DiurnalBasal = SignalKey("Spo2DiurnalBasal")
        val spo2MedicalMean = SignalKey("SpO2-Medical-Mean")
        val spo2MedicalMin = SignalKey("SpO2-Medical-Min")
        val spo2MedicalMax = SignalKey("SpO2-Medical-Max")
        val spo2EstimatedMedicalAvg = SignalKey("Spo2Estimated-Medical-Avg")
        val spo2EstimatedAverage = SignalKey("Spo2-Estimated-Average")
        val spo2EstimatedAvg = SignalKey("Spo2-Estimated-avg")
        val spo2EstimatedScalarsBatch = SignalKey("Spo2-Estimated-ScalarsBatch")
        val spo2EstimatedScalarsBatchAvg = SignalKey("Spo2-Estimated-ScalarsBatch_avg")
        val spo2EstimatedScalarsBatchMin = SignalKey("Spo2-Estimated-ScalarsBatch_min")
        /**
         * Percentage keys sharing the "Perc-" prefix, one per activity-intensity or body-position
         * category.
         */
        val percMild = SignalKey("Perc-Mild")
        val percModerate = SignalKey("Perc-Moderate")
        val percRest = SignalKey("Perc-Rest")
        val percIntense = SignalKey("Perc-Intense")
        val percSupine = SignalKey("Perc-Supine")
        val percProne = SignalKey("Perc-Prone")
        val percSitStanding = SignalKey("Perc-SitStanding")
        val percLeft = SignalKey("Perc-Left")
        val percRight = SignalKey("Perc-Right")
        /**
         * Label and most-common-index keys for activity and position, kept separate from the Perc-
         * percentage keys above.
         */
        val lastActivityLevelLabel = SignalKey("LastActivityLevel-Label")
        val lastExtendedPositionLabel = SignalKey("LastExtendedPosition-Label")
        val lastPositionLabel = SignalKey("LastPosition-Label")
        val activityMostCommonMedicalIndex = SignalKey("ActivityMostCommon-Medical-Index")
        val positionMostCommonMedicalIndex = SignalKey("PositionMostCommon-Medical-Index")
        /**
         * Cycling keys. Each metric has a base key plus -Avg, -Min and -Max variants, so every
         * metric block is four keys whose ids differ only in that final suffix.
         */
        val saddleOffsaddlePerformerCycling = SignalKey("SaddleOffsaddle-Performer-Cycling")
        val saddleOffsaddlePerformerCyclingAvg = SignalKey("SaddleOffsaddle-Performer-Cycling-Avg")
        val saddleOffsaddlePerformerCyclingMin = SignalKey("SaddleOffsaddle-Performer-Cycling-Min")
        val saddleOffsaddlePerformerCyclingMax = SignalKey("SaddleOffsaddle-Performer-Cycling-Max")
        val pelvicObliquityPerformerCycling = SignalKey("PelvicObliquity-Performer-Cycling")
        val pelvicObliquityPerformerCyclingAvg = SignalKey("PelvicObliquity-Performer-Cycling-Avg")
        val pelvicObliquityPerformerCyclingMin = SignalKey("PelvicObliquity-Performer-Cycling-Min")
        val pelvicObliquityPerformerCyclingMax = SignalKey("PelvicObliquity-Performer-Cycling-Max")
        val cadencePerformerCycling = SignalKey("Cadence-Performer-Cycling")
        val cadencePerformerCyclingAvg = SignalKey("Cadence-Performer-Cycling-Avg")
        val cadencePerformerCyclingMin = SignalKey("Cadence-Performer-Cycling-Min")
        val cadencePerformerCyclingMax = SignalKey("Cadence-Performer-Cycling-Max")
        val dutyCyclePerformerCycling = SignalKey("DutyCycle-Performer-Cycling")
        val dutyCyclePerformerCyclingAvg = SignalKey("DutyCycle-Performer-Cycling-Avg")
        val dutyCyclePerformerCyclingMin = SignalKey("DutyCycle-Performer-Cycling-Min")
        val dutyCyclePerformerCyclingMax = SignalKey("DutyCycle-Performer-Cycling-Max")
        val pelvicTiltPerformerCycling = SignalKey("PelvicTilt-Performer-Cycling")
        val pelvicTiltPerformerCyclingAvg = SignalKey("PelvicTilt-Performer-Cycling-Avg")
        val pelvicTiltPerformerCyclingMin = SignalKey("PelvicTilt-Performer-Cycling-Min")
        val pelvicTiltPerformerCyclingMax = SignalKey("PelvicTilt-Performer-Cycling-Max")
        val mediolateralAccelerationPerformerCycling = SignalKey("MediolateralAcceleration-Performer-Cycling")
        val mediolateralAccelerationPerformerCyclingAvg = SignalKey("MediolateralAcceleration-Performer-Cycling-Avg")
        val mediolateralAccelerationPerformerCyclingMin = SignalKey("MediolateralAcceleration-Performer-Cycling-Min")
        val mediolateralAccelerationPerformerCyclingMax = SignalKey("MediolateralAcceleration-Performer-Cycling-Max")
        /**
         * Running keys follow the same four-key pattern per metric as the cycling block, with the
         * sport named by the -Running segment instead of -Cycling.
         */
        val leftArmAccelerationPerformerRunning = SignalKey("LeftArmAcceleration-Performer-Running")
        val leftArmAccelerationPerformerRunningAvg = SignalKey("LeftArmAcceleration-Performer-Running-Avg")
        val leftArmAccelerationPerformerRunningMin = SignalKey("LeftArmAcceleration-Performer-Running-Min")
        val leftArmAccelerationPerformerRunningMax = SignalKey("LeftArmAcceleration-Performer-Running-Max")
        val rightArmAccelerationPerformerRunning = SignalKey("RightArmAcceleration-Performer-Running")
        val rightArmAccelerationPerformerRunningAvg = SignalKey("RightArmAcceleration-Performer-Running-Avg")
        val rightArmAccelerationPerformerRunningMin = SignalKey("RightArmAcceleration-Performer-Running-Min")
        val rightArmAccelerationPerformerRunningMax = SignalKey("RightArmAcceleration-Performer-Running-Max")
        val cadencePerformerRunning = SignalKey("Cadence-Performer-Running")
        val cadencePerformerRunningAvg = SignalKey("Cadence-Performer-Running-Avg")
        val cadencePerformerRunningMin = SignalKey("Cadence-Performer-Running-Min")
        val cadencePerformerRunningMax = SignalKey("Cadence-Performer-Running-Max")
        val leftFootStanceDurationPerformerRunning = SignalKey("LeftFootStanceDuration-Performer-Running")
        val leftFootStanceDurationPerformerRunningAvg = SignalKey("LeftFootStanceDuration-Performer-Running-Avg")
        val leftFootStanceDurationPerformerRunningMin = SignalKey("LeftFootStanceDuration-Performer-Running-Min")
        val leftFootStanceDurationPerformerRunningMax = SignalKey("LeftFootStanceDuration-Performer-Running-Max")
        val rightFootStanceDurationPerformerRunning = SignalKey("RightFootStanceDuration-Performer-Running")
        val rightFootStanceDurationPerformerRunningAvg = SignalKey("RightFootStanceDuration-Performer-Running-Avg")
        val rightFootStanceDurationPerformerRunningMin = SignalKey("RightFootStanceDuration-Performer-Running-Min")
        val rightFootStanceDurationPerformerRunningMax = SignalKey("RightFootStanceDuration-Performer-Running-Max")
        val stepDurationPerformerRunning = SignalKey("StepDuration-Performer-Running")
        val stepDurationPerformerRunningAvg = SignalKey("StepDuration-Performer-Running-Avg")
        val stepDurationPerformerRunningMin = SignalKey("StepDuration-Performer-Running-Min")
        val stepDurationPerformerRunningMax = SignalKey("StepDuration-Performer-Running-Max")
        /**
         * Chest-twisting keys use the four-key pattern but carry no sport segment in the id.
         */
        val chestTwistingPerformer = SignalKey("ChestTwisting-Performer")
        val chestTwistingPerformerAvg = SignalKey("ChestTwisting-Performer-Avg")
        val chestTwistingPerformerMin = SignalKey("ChestTwisting-Performer-Min")
        val chestTwistingPerformerMax = SignalKey("ChestTwisting-Performer-Max")
        /**
         * From here the ids are SensorType constant names read through .name. For example,
         * SensorType.BAROMETER.name gives "BAROMETER", so renaming an enum constant silently
         * changes the id and its JSON output.
         */
        val barometer = SignalKey(SensorType.BAROMETER.name)
        val electrocardiogram1Ch = SignalKey(SensorType.ELECTROCARDIOGRAM_1_CH.name)
        val electrocardiogram2Ch = SignalKey(SensorType.ELECTROCARDIOGRAM_2_CH.name)
        val electrocardiogram8Ch = SignalKey(SensorType.ELECTROCARDIOGRAM_8_CH.name)
        val electroencephalogram1Ch = SignalKey(SensorType.ELECTROENCEPHALOGRAM_1_CH.name)
        val electroencephalogram2Ch = SignalKey(SensorType.ELECTROENCEPHALOGRAM_2_CH.name)
        val electromyogram1Ch = SignalKey(SensorType.ELECTROMYOGRAM_1_CH.name)
        val electrooculogram1Ch = SignalKey(SensorType.ELECTROOCULOGRAM_1_CH.name)
        val electrooculogram2Ch = SignalKey(SensorType.ELECTROOCULOGRAM_2_CH.name)
        val externalSyncSignal = SignalKey(SensorType.EXTERNAL_SYNC_SIGNAL.name)
        /**
         * One SensorType name is reused with different suffixes to give one key per placement:
         * ACCELEROMETER_3D + "_T3" yields "ACCELEROMETER_3D_T3", distinct from the _T9 and _L5
         * keys for the same sensor type.
         */
        val accelerometer3dT3 = SignalKey(SensorType.ACCELEROMETER_3D.name + "_T3")
        val gyroscope3dT3 = SignalKey(SensorType.GYROSCOPE_3D.name + "_T3")
        val magnetometer3dT3 = SignalKey(SensorType.MAGNETOMETER_3D.name + "_T3")
        val quaternionsT3 = SignalKey(SensorType.QUATERNIONS.name + "_T3")
        val accelerometer3dT9 = SignalKey(SensorType.ACCELEROMETER_3D.name + "_T9")
        val gyroscope3dT9 = SignalKey(SensorType.GYROSCOPE_3D.name + "_T9")
        val magnetometer3dT9 = SignalKey(SensorType.MAGNETOMETER_3D.name + "_T9")
        val quaternionsT9 = SignalKey(SensorType.QUATERNIONS.name + "_T9")
        val accelerometer3dL5 = SignalKey(SensorType.ACCELEROMETER_3D.name + "_L5")
        val gyroscope3dL5 = SignalKey(SensorType.GYROSCOPE_3D.name + "_L5")
        val magnetometer3dL5 = SignalKey(SensorType.MAGNETOMETER_3D.name + "_L5")
        val quaternionsL5 = SignalKey(SensorType.QUATERNIONS.name + "_L5")
        val pacemakerEvent = SignalKey(SensorType.PACEMAKER_EVENT.name)
        val respiration1Ch = SignalKey(SensorType.RESPIRATION_1_CH.name)
        val respiration3Ch = SignalKey(SensorType.RESPIRATION_3_CH.name)
        /**
         * The id is the TEMPERATURE constant name joined to "_R_ARMPIT".
         */
        val temperatureRArmpit = SignalKey(SensorType.TEMPERATURE.name + "_R_ARMPIT")
        /**
         * This id is built from the same pieces as temperatureRArmpit, so equals returns true and
         * hashCode matches between them. A map or set treats the two constants as one key.
         */
        val temperatureRArmpitDuplicate = SignalKey(SensorType.TEMPERATURE.name + "_R_ARMPIT")
        /**
         * The id is the TEMPERATURE constant name joined to "_R_AMBIENT".
         */
        val temperatureRAmbient = SignalKey(SensorType.TEMPERATURE.name + "_R_AMBIENT")
        /**
         * Same id as temperatureRAmbient, so the two are interchangeable wherever keys are
         * compared or hashed.
         */
        val temperatureRAmbientDuplicate = SignalKey(SensorType.TEMPERATURE.name + "_R_AMBIENT")
        val respiration2Ch = SignalKey(SensorType.RESPIRATION_2_CH.name)
        val pletismografiCurve = SignalKey(SensorType.PLETISMOGRAFIC_CURVE.name)
        /**
         * Private, so it is reachable only from inside SignalKey. Unlike its neighbours, the id is
         * a literal rather than a SensorType name.
         */
        private val pletismograficCurveChValueEng = SignalKey("PLETISMOGRAFIC_CURVE_CH_VALUE_ENG")
        /**
         * SPO2 keys are split by placement suffix, giving "_LEFT_HAND_FINGER" and "_LEFT_ARMPIT"
         * as two separate keys.
         */
        val spo2LeftHandFinger = SignalKey(SensorType.SPO2.name + "_LEFT_HAND_FINGER")
        val spo2LeftArmpit = SignalKey(SensorType.SPO2.name + "_LEFT_ARMPIT")
        val ecgLeadOff8Ch = SignalKey(SensorType.ECG_LEAD_OFF_8_CH.name)
        val gps = SignalKey(SensorType.GPS.name)
        val ecgLeadOff2Ch = SignalKey(SensorType.ECG_LEAD_OFF_2_CH.name)
        val nirs = SignalKey(SensorType.NIRS.name)
        val electroencephalogram6Ch = SignalKey(SensorType.ELECTROENCEPHALOGRAM_6_CH.name)
        val electromyogram2Ch = SignalKey(SensorType.ELECTROMYOGRAM_2_CH.name)
        /**
         * The id is the text "UNRECOGNIZED" taken from the enum constant's name, and it compares
         * equal to any other SignalKey built from that same text.
         */
        val unrecognized = SignalKey(SensorType.UNRECOGNIZED.name)
    }

    /**
     * Jackson writes a SignalKey as the string this returns rather than as an object with an id
     * field. For example, heartRateMedEvo serializes to "HeartRate-MedEvo".
     */
    @JsonValue
    override fun toString(): String {
        // Returning id directly also means string templates and logs show the raw identifier.
        return id
    }

    /**
     * Equality is by value of id, matching hashCode below, so a freshly built key equals the
     * shared constant with the same text.
     */
    override fun equals(other: Any?): Boolean {
        // The shared constants are usually compared with themselves, and this identity check
        // answers those cases without comparing strings.
        if (this === other) return true
        // Covers null and every non-SignalKey argument, including a plain String holding the same
        // text, so SignalKey("GPS") is not equal to "GPS".
        if (other !is SignalKey) return false

        // Exact, case-sensitive String comparison: "Spo2-Estimated-avg" and "Spo2-Estimated-Avg"
        // would be unequal.
        if (id != other.id) return false

        return true
    }

    /**
     * Derived only from id, which keeps it consistent with equals. A HashMap lookup with
     * SignalKey("HeartRate-MedEvo") therefore finds the entry stored under heartRateMedEvo.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
