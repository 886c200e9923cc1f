/*
 * Defines a metric as a tree node: a SignalKey, a set of attributes and an ordered list of child
 * metrics, where each child is linked back to its parent when the parent is constructed. Equality
 * and hashing use only the SignalKey, so two metrics with the same key are interchangeable in sets
 * and maps whatever their attributes or children. The companion asks one MetricRegistry for a
 * fixed series of metrics by key while the class initializes and hands several of them out through
 * no-argument accessor functions. Metrics cross process or component boundaries as Android
 * Parcels; writeToParcel and ParcelCreator must keep the same field order, and parent links are
 * rebuilt rather than written.
 */
package com.bratetra.android.cloud.entity.metric

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.attribute.MetricFamily
import com.bratetra.android.websocketclient.entity.SignalKey

/**
 * A Metric holds the key, attribute set and child list passed to it; both collections default to
 * empty, so a bare Metric(key) is a leaf with no attributes and prints as "(0A-0C)" in
 * toDisplayString.
 */
class Metric(
    val nativeMetric: SignalKey,
    val attributes: Set<MetricAttribute> = emptySet(),
    val children: List<Metric> = emptyList()
) : Parcelable {

    /**
     * Runs on every construction, including each one made by ParcelCreator. It points every
     * child's parent at the new instance. A child shared by two parents keeps the link to
     * whichever parent was constructed last.
     */
    init {
        children.forEach { it.parent = this }
        // The sorted results are computed but not kept
        attributes.filterIsInstance<MetricFamily>().toList().sorted()
        // Compiles only because the attribute type values are Comparable; if a compareTo call
        // throws while sorting here or on the line above, construction of the Metric fails with
        // that exception.
        attributes.map { it.type }.sorted()
    }

    @Volatile
    private var parent: Metric? = null

    /**
     * Gives a short label from the key id and the two collection sizes; for example an id of hr
     * with 2 attributes and no children yields "hr (2A-0C)".
     */
    fun toDisplayString(): String {
        return "${nativeMetric.id} (${attributes.size}A-${children.size}C)"
    }

    /**
     * Prints attributes as type name plus their own toString, but children and parent only by id,
     * so the output stays one level deep however large the tree is. Trace: key K (shown through
     * its own toString), no attributes, one child with id c1 and a parent with id p gives
     * "{name=K, attributes={}, {c1}, parent=p}". Without a parent the string ends in ", }".
     */
    override fun toString(): String {
        return "{name=${nativeMetric}, attributes=${attributes.joinToString(prefix = "{", postfix = "}") { "${it.type.name}.${it.toString()}" }}" +
                ", ${children.joinToString(prefix = "{", postfix = "}") { it.nativeMetric.id }}" +
                ", ${parent?.let { "parent=${it.nativeMetric.id}" } ?: ""}}"
    }

    /**
     * Attributes, children and parent are ignored, so a metric rebuilt from a Parcel equals the
     * original whenever the SignalKey values compare equal, and two metrics built separately for
     * one key are also equal.
     */
    override fun equals(other: Any?) = other is Metric && nativeMetric == other.nativeMetric

    /**
     * Uses the same single field as equals, which keeps the equals and hashCode contract when
     * metrics are stored in hash-based collections.
     */
    override fun hashCode() = nativeMetric.hashCode()


    /**
     * Its properties become static state of Metric and are set once, in textual order, when the
     * class is first initialized; every accessor below returns the object captured at that time.
     */
    companion object {

        // Android's Parcel machinery finds a Parcelable's creator through a public static field
        // named CREATOR; @JvmField exposes the property as that real static field, not as a getter
        // on the companion.
        @JvmField
        val CREATOR: Parcelable.Creator<Metric> = ParcelCreator()

        // Must stay above every field that calls it, since the initializers run top to bottom; it
        // is private, so other code reaches these metrics only through the accessor functions.
        private val factory: MetricRegistry = MetricRegistry()

        // Each of these first lookups is a single getMetric call by key, done once per class
        // initialization; several later fields reuse these references instead of asking the
        // registry again.
        private val lastActivityLevelLabel = factory.getMetric(SignalKey.lastActivityLevelLabel)
        private val lastPositionLabel = factory.getMetric(SignalKey.lastPositionLabel)
        private val lastExtendedPositionLabel = factory.getMetric(SignalKey.lastExtendedPositionLabel)
        private val heartRateMedEvoSmoothed = factory.getMetric(SignalKey.heartRateMedEvoSmoothed)
        private val heartRateMedicalSmoothMean = factory.getMetric(SignalKey.heartRateMedicalSmoothMean)
        private val breathRateMedicalSmoothMean = factory.getMetric(SignalKey.breathRateMedicalSmoothMean)
        private val breathRateMedEvoSmoothed = factory.getMetric(SignalKey.breathRateMedEvoSmoothed)
        private val temperatureMedicalSmoothAvg = factory.getMetric(SignalKey.temperatureMedicalSmoothAvg)
        private val temperatureTimeSeriesSmoothed = factory.getMetric(SignalKey.temperatureTimeSeriesSmoothed)
        private val spo2MedicalMean = factory.getMetric(SignalKey.spo2MedicalMean)
        private val spo2MedicalMin = factory.getMetric(SignalKey.spo2MedicalMin)
        private val spo2MedicalMax = factory.getMetric(SignalKey.spo2MedicalMax)
        private val spo2EstimatedMedicalAvg = factory.getMetric(SignalKey.spo2EstimatedMedicalAvg)
        private val activityMostCommonMedicalIndex = factory.getMetric(SignalKey.activityMostCommonMedicalIndex)
        private val positionMostCommonMedicalIndex = factory.getMetric(SignalKey.positionMostCommonMedicalIndex)
        private val spo2FilteredTimeSeriesBounded = factory.getMetric(SignalKey.spo2FilteredTimeSeriesBounded)
        private val spo2EstimatedTimeSeries = factory.getMetric(SignalKey.spo2EstimatedTimeSeries)
        private val spo2EstimatedScalarsBatch = factory.getMetric(SignalKey.spo2EstimatedScalarsBatch)
        private val spo2EstimatedScalarsBatchAvg = factory.getMetric(SignalKey.spo2EstimatedScalarsBatchAvg)
        private val spo2EstimatedScalarsBatchMin = factory.getMetric(SignalKey.spo2EstimatedScalarsBatchMin)

        private val eightChannelHeartRateMedEvo = factory.getMetric(SignalKey.heartRateMedEvo)
        private val eightChannelHeartRateMedEvoSmoothed = heartRateMedEvoSmoothed
        private val eightChannelHeartRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.heartRateMedEvoAvgSmoothed)
        private val eightChannelHeartRateMedEvoMinSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMinSmoothed)
        private val eightChannelHeartRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMaxSmoothed)
        private val eightChannelBreathRatePerformer = factory.getMetric(SignalKey.breathRatePerformer)
        private val eightChannelBreathRateMedEvoSmoothed = breathRateMedEvoSmoothed
        private val eightChannelBreathRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.breathRateMedEvoAvgSmoothed)
        private val eightChannelBreathRateMedEvoMinSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMinSmoothed)
        private val eightChannelBreathRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMaxSmoothed)
        private val eightChannelBreathBaselineFilteredSignalMedEvo3chTrx = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chTrx)
        private val eightChannelBreathBaselineFilteredSignalMedEvo3chXif = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chXif)
        private val eightChannelBreathBaselineFilteredSignalMedEvo3chAbd = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chAbd)
        private val eightChannelBreathBaselineFilteredSignalMedEvo3chSum = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chSum)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chL1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL1)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chL2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL2)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chL3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL3)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chAvr = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvr)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chAvf = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvf)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chAvl = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvl)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV1)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV2)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV3)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV4 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV4)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV5 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV5)
        private val eightChannelEcgBaselineFilteredSignalMedEvo8chV6 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV6)
        private val eightChannelTemperatureTimeSeries = factory.getMetric(SignalKey.temperatureTimeSeries)
        private val eightChannelTemperatureAvg = factory.getMetric(SignalKey.temperatureAvg)
        private val eightChannelTemperatureMin = factory.getMetric(SignalKey.temperatureMin)
        private val eightChannelTemperatureMax = factory.getMetric(SignalKey.temperatureMax)
        private val eightChannelTemperatureTimeSeriesSmoothed = temperatureTimeSeriesSmoothed
        private val eightChannelTemperatureAvgSmoothed = factory.getMetric(SignalKey.temperatureAvgSmoothed)
        private val eightChannelTemperatureMinSmoothed = factory.getMetric(SignalKey.temperatureMinSmoothed)
        private val eightChannelTemperatureMaxSmoothed = factory.getMetric(SignalKey.temperatureMaxSmoothed)
        private val eightChannelSpo2FilteredTimeSeriesBounded = spo2FilteredTimeSeriesBounded
        private val eightChannelSpo2AverageBounded = factory.getMetric(SignalKey.spo2AverageBounded)
        private val eightChannelSpo2MinBounded = factory.getMetric(SignalKey.spo2MinBounded)
        private val eightChannelSpo2DiurnalBasal = factory.getMetric(SignalKey.spo2DiurnalBasal)

        // The two-channel group repeats most eight-channel keys but takes the 2ch ECG leads, which
        // have no V1 to V6, and the qualitative SpO2 series in place of the filtered bounded one.
        private val twoChannelHeartRateMedEvo = factory.getMetric(SignalKey.heartRateMedEvo)
        private val twoChannelHeartRateMedEvoSmoothed = heartRateMedEvoSmoothed
        private val twoChannelHeartRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.heartRateMedEvoAvgSmoothed)
        private val twoChannelHeartRateMedEvoMinSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMinSmoothed)
        private val twoChannelHeartRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMaxSmoothed)
        private val twoChannelBreathRatePerformer = factory.getMetric(SignalKey.breathRatePerformer)
        private val twoChannelBreathRateMedEvoSmoothed = breathRateMedEvoSmoothed
        private val twoChannelBreathRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.breathRateMedEvoAvgSmoothed)
        private val twoChannelBreathRateMedEvoMinSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMinSmoothed)
        private val twoChannelBreathRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMaxSmoothed)
        private val twoChannelBreathBaselineFilteredSignalMedEvo3chTrx = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chTrx)
        private val twoChannelBreathBaselineFilteredSignalMedEvo3chXif = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chXif)
        private val twoChannelBreathBaselineFilteredSignalMedEvo3chAbd = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chAbd)
        private val twoChannelBreathBaselineFilteredSignalMedEvo3chSum = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chSum)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chL1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL1)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chL2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL2)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chL3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL3)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chAvr = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvr)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chAvf = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvf)
        private val twoChannelEcgBaselineFilteredSignalMedEvo2chAvl = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvl)
        private val twoChannelTemperatureTimeSeries = factory.getMetric(SignalKey.temperatureTimeSeries)
        private val twoChannelTemperatureAvg = factory.getMetric(SignalKey.temperatureAvg)
        private val twoChannelTemperatureMin = factory.getMetric(SignalKey.temperatureMin)
        private val twoChannelTemperatureMax = factory.getMetric(SignalKey.temperatureMax)
        private val twoChannelTemperatureTimeSeriesSmoothed = temperatureTimeSeriesSmoothed
        private val twoChannelTemperatureAvgSmoothed = factory.getMetric(SignalKey.temperatureAvgSmoothed)
        private val twoChannelTemperatureMinSmoothed = factory.getMetric(SignalKey.temperatureMinSmoothed)
        private val twoChannelTemperatureMaxSmoothed = factory.getMetric(SignalKey.temperatureMaxSmoothed)
        private val twoChannelSpo2QualitativeTimeSeriesBounded = factory.getMetric(SignalKey.spo2FilteredQualitativeTimeSeriesBounded)
        private val twoChannelSpo2AverageBounded = factory.getMetric(SignalKey.spo2AverageBounded)
        private val twoChannelSpo2MinBounded = factory.getMetric(SignalKey.spo2MinBounded)
        private val twoChannelSpo2DiurnalBasal = factory.getMetric(SignalKey.spo2DiurnalBasal)

        // The qualitative eight-channel group combines the 8ch ECG leads with both SpO2 series:
        // the filtered bounded one as an alias of the field at 62 and the qualitative one as a
        // separate lookup.
        private val eightChannelQualitativeHeartRateMedEvo = factory.getMetric(SignalKey.heartRateMedEvo)
        private val eightChannelQualitativeHeartRateMedEvoSmoothed = heartRateMedEvoSmoothed
        private val eightChannelQualitativeHeartRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.heartRateMedEvoAvgSmoothed)
        private val eightChannelQualitativeHeartRateMedEvoMinSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMinSmoothed)
        private val eightChannelQualitativeHeartRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.heartRateMedEvoMaxSmoothed)
        private val eightChannelQualitativeBreathRatePerformer = factory.getMetric(SignalKey.breathRatePerformer)
        private val eightChannelQualitativeBreathRateMedEvoSmoothed = breathRateMedEvoSmoothed
        private val eightChannelQualitativeBreathRateMedEvoAvgSmoothed = factory.getMetric(SignalKey.breathRateMedEvoAvgSmoothed)
        private val eightChannelQualitativeBreathRateMedEvoMinSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMinSmoothed)
        private val eightChannelQualitativeBreathRateMedEvoMaxSmoothed = factory.getMetric(SignalKey.breathRateMedEvoMaxSmoothed)
        private val eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chTrx = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chTrx)
        private val eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chXif = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chXif)
        private val eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chAbd = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chAbd)
        private val eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chSum = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chSum)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL1)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL2)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chL3)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvr = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvr)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvf = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvf)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvl = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chAvl)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV1)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV2)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV3)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV4 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV4)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV5 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV5)
        private val eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV6 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo8chV6)
        private val eightChannelQualitativeTemperatureTimeSeries = factory.getMetric(SignalKey.temperatureTimeSeries)
        private val eightChannelQualitativeTemperatureAvg = factory.getMetric(SignalKey.temperatureAvg)
        private val eightChannelQualitativeTemperatureMin = factory.getMetric(SignalKey.temperatureMin)
        private val eightChannelQualitativeTemperatureMax = factory.getMetric(SignalKey.temperatureMax)
        private val eightChannelQualitativeTemperatureTimeSeriesSmoothed = temperatureTimeSeriesSmoothed
        private val eightChannelQualitativeTemperatureAvgSmoothed = factory.getMetric(SignalKey.temperatureAvgSmoothed)
        private val eightChannelQualitativeTemperatureMinSmoothed = factory.getMetric(SignalKey.temperatureMinSmoothed)
        private val eightChannelQualitativeTemperatureMaxSmoothed = factory.getMetric(SignalKey.temperatureMaxSmoothed)
        private val eightChannelQualitativeSpo2FilteredTimeSeriesBounded = spo2FilteredTimeSeriesBounded
        private val eightChannelQualitativeSpo2QualitativeTimeSeriesBounded = factory.getMetric(SignalKey.spo2FilteredQualitativeTimeSeriesBounded)
        private val eightChannelQualitativeSpo2AverageBounded = factory.getMetric(SignalKey.spo2AverageBounded)
        private val eightChannelQualitativeSpo2MinBounded = factory.getMetric(SignalKey.spo2MinBounded)
        private val eightChannelQualitativeSpo2DiurnalBasal = factory.getMetric(SignalKey.spo2DiurnalBasal)

        private val performerHeartRatePerformerSmoothed = factory.getMetric(SignalKey.heartRatePerformerSmoothed)
        private val performerBreathRateMedEvoSmoothed = factory.getMetric(SignalKey.breathRateMedEvoSmoothed)
        private val performerHeartRatePerformerSmoothedAlt = factory.getMetric(SignalKey.heartRatePerformerSmoothed)
        private val performerBreathRateMedEvoSmoothedAlt = performerBreathRateMedEvoSmoothed
        private val performerBreathBaselineFilteredSignal2chTrx = factory.getMetric(SignalKey.breathBaselineFilteredSignal2chTrx)
        private val performerBreathBaselineFilteredSignal2chAbd = factory.getMetric(SignalKey.breathBaselineFilteredSignal2chAbd)
        private val performerBreathBaselineFilteredSignal2chSum = factory.getMetric(SignalKey.breathBaselineFilteredSignal2chSum)
        private val performerBreathBaselineFilteredSignalMedEvo3chTrx = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chTrx)
        private val performerBreathBaselineFilteredSignalMedEvo3chXif = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chXif)
        private val performerBreathBaselineFilteredSignalMedEvo3chAbd = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chAbd)
        private val performerBreathBaselineFilteredSignalMedEvo3chSum = factory.getMetric(SignalKey.breathBaselineFilteredSignalMedEvo3chSum)
        private val performerEcgBaselineFilteredSignalMedEvo2chL1 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL1)
        private val performerEcgBaselineFilteredSignalMedEvo2chL2 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL2)
        private val performerEcgBaselineFilteredSignalMedEvo2chL3 = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chL3)
        private val performerEcgBaselineFilteredSignalMedEvo2chAvr = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvr)
        private val performerEcgBaselineFilteredSignalMedEvo2chAvf = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvf)
        private val performerEcgBaselineFilteredSignalMedEvo2chAvl = factory.getMetric(SignalKey.ecgBaselineFilteredSignalMedEvo2chAvl)
        // Cycling and running keys are looked up individually; the only code in this class that
        // reads these fields is the companion init list below.
        private val saddleOffsaddlePerformerCycling = factory.getMetric(SignalKey.saddleOffsaddlePerformerCycling)
        private val pelvicObliquityPerformerCycling = factory.getMetric(SignalKey.pelvicObliquityPerformerCycling)
        private val cadencePerformerCycling = factory.getMetric(SignalKey.cadencePerformerCycling)
        private val dutyCyclePerformerCycling = factory.getMetric(SignalKey.dutyCyclePerformerCycling)
        private val pelvicTiltPerformerCycling = factory.getMetric(SignalKey.pelvicTiltPerformerCycling)
        private val mediolateralAccelerationPerformerCycling = factory.getMetric(SignalKey.mediolateralAccelerationPerformerCycling)
        private val leftArmAccelerationPerformerRunning = factory.getMetric(SignalKey.leftArmAccelerationPerformerRunning)
        private val rightArmAccelerationPerformerRunning = factory.getMetric(SignalKey.rightArmAccelerationPerformerRunning)
        private val cadencePerformerRunning = factory.getMetric(SignalKey.cadencePerformerRunning)
        private val leftFootStanceDurationPerformerRunning = factory.getMetric(SignalKey.leftFootStanceDurationPerformerRunning)
        private val rightFootStanceDurationPerformerRunning = factory.getMetric(SignalKey.rightFootStanceDurationPerformerRunning)
        private val stepDurationPerformerRunning = factory.getMetric(SignalKey.stepDurationPerformerRunning)
        private val chestTwistingPerformer = factory.getMetric(SignalKey.chestTwistingPerformer)

        // Sensor-channel metrics, most of which have a matching public accessor further down.
        private val electrocardiogram8Ch = factory.getMetric(SignalKey.electrocardiogram8Ch)
        private val electrocardiogram2Ch = factory.getMetric(SignalKey.electrocardiogram2Ch)
        private val respiration3Ch = factory.getMetric(SignalKey.respiration3Ch)
        private val respiration2Ch = factory.getMetric(SignalKey.respiration2Ch)
        private val respiration1Ch = factory.getMetric(SignalKey.respiration1Ch)
        private val temperatureRArmpit = factory.getMetric(SignalKey.temperatureRArmpit)
        private val temperatureRArmpitDuplicate = factory.getMetric(SignalKey.temperatureRArmpitDuplicate)
        private val temperatureRAmbient = factory.getMetric(SignalKey.temperatureRAmbient)
        private val temperatureRAmbientDuplicate = factory.getMetric(SignalKey.temperatureRAmbientDuplicate)
        private val spo2LeftHandFinger = factory.getMetric(SignalKey.spo2LeftHandFinger)
        // Declared var, unlike every other companion field; the accessor spo2LeftArmpit() reads it
        // on each call, so any reassignment inside the companion would change what later callers
        // receive.
        private var spo2LeftArmpit = factory.getMetric(SignalKey.spo2LeftArmpit)
        private val gps = factory.getMetric(SignalKey.gps)
        private val ecgLeadOff2Ch = factory.getMetric(SignalKey.ecgLeadOff2Ch)
        private val ecgLeadOff8Ch = factory.getMetric(SignalKey.ecgLeadOff8Ch)
        private val pacemakerEvent = factory.getMetric(SignalKey.pacemakerEvent)
        private val pletismografiCurve = factory.getMetric(SignalKey.pletismografiCurve)
        private val nirs = factory.getMetric(SignalKey.nirs)
        private val electroencephalogram6Ch = factory.getMetric(SignalKey.electroencephalogram6Ch)
        // A separate lookup of the key used at 135 and 175; the accessor at 441 returns this
        // field, not those.
        private val spo2FilteredQualitativeTimeSeriesBounded = factory.getMetric(SignalKey.spo2FilteredQualitativeTimeSeriesBounded)
        private val electroencephalogram1Ch = factory.getMetric(SignalKey.electroencephalogram1Ch)
        private val electroencephalogram2Ch = factory.getMetric(SignalKey.electroencephalogram2Ch)
        private val electromyogram1Ch = factory.getMetric(SignalKey.electromyogram1Ch)
        private val electromyogram2Ch = factory.getMetric(SignalKey.electromyogram2Ch)
        private val electrooculogram1Ch = factory.getMetric(SignalKey.electrooculogram1Ch)
        private val electrooculogram2Ch = factory.getMetric(SignalKey.electrooculogram2Ch)
        private val accelerometer3dT3 = factory.getMetric(SignalKey.accelerometer3dT3)
        private val gyroscope3dT3 = factory.getMetric(SignalKey.gyroscope3dT3)
        private val magnetometer3dT3 = factory.getMetric(SignalKey.magnetometer3dT3)
        private val quaternionsT3 = factory.getMetric(SignalKey.quaternionsT3)
        private val accelerometer3dT9 = factory.getMetric(SignalKey.accelerometer3dT9)
        private val gyroscope3dT9 = factory.getMetric(SignalKey.gyroscope3dT9)
        private val magnetometer3dT9 = factory.getMetric(SignalKey.magnetometer3dT9)
        private val quaternionsT9 = factory.getMetric(SignalKey.quaternionsT9)
        private val accelerometer3dL5 = factory.getMetric(SignalKey.accelerometer3dL5)
        private val gyroscope3dL5 = factory.getMetric(SignalKey.gyroscope3dL5)
        private val magnetometer3dL5 = factory.getMetric(SignalKey.magnetometer3dL5)
        private val quaternionsL5 = factory.getMetric(SignalKey.quaternionsL5)

        // Runs after all the field initializers above, so no entry here is still unset. listOf
        // keeps order and duplicates, and several entries hold the same object: for example,
        // eightChannelHeartRateMedEvoSmoothed and twoChannelHeartRateMedEvoSmoothed both alias
        // heartRateMedEvoSmoothed.
        init {
            // Grouped metrics list; the result is not kept
            listOf(
                eightChannelHeartRateMedEvo,
                eightChannelHeartRateMedEvoSmoothed,
                eightChannelBreathRatePerformer,
                eightChannelBreathRateMedEvoSmoothed,
                eightChannelBreathBaselineFilteredSignalMedEvo3chTrx,
                eightChannelBreathBaselineFilteredSignalMedEvo3chXif,
                eightChannelBreathBaselineFilteredSignalMedEvo3chAbd,
                eightChannelBreathBaselineFilteredSignalMedEvo3chSum,
                eightChannelEcgBaselineFilteredSignalMedEvo8chL1,
                eightChannelEcgBaselineFilteredSignalMedEvo8chL2,
                eightChannelEcgBaselineFilteredSignalMedEvo8chL3,
                eightChannelEcgBaselineFilteredSignalMedEvo8chAvr,
                eightChannelEcgBaselineFilteredSignalMedEvo8chAvf,
                eightChannelEcgBaselineFilteredSignalMedEvo8chAvl,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV1,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV2,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV3,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV4,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV5,
                eightChannelEcgBaselineFilteredSignalMedEvo8chV6,
                eightChannelTemperatureTimeSeries,
                eightChannelTemperatureAvg,
                eightChannelTemperatureMin,
                eightChannelTemperatureMax,
                eightChannelSpo2FilteredTimeSeriesBounded,
                twoChannelHeartRateMedEvo,
                twoChannelBreathRatePerformer,
                twoChannelHeartRateMedEvoSmoothed,
                twoChannelBreathRateMedEvoSmoothed,
                twoChannelBreathBaselineFilteredSignalMedEvo3chTrx,
                twoChannelBreathBaselineFilteredSignalMedEvo3chXif,
                twoChannelBreathBaselineFilteredSignalMedEvo3chAbd,
                twoChannelBreathBaselineFilteredSignalMedEvo3chSum,
                twoChannelEcgBaselineFilteredSignalMedEvo2chL1,
                twoChannelEcgBaselineFilteredSignalMedEvo2chL2,
                twoChannelEcgBaselineFilteredSignalMedEvo2chL3,
                twoChannelEcgBaselineFilteredSignalMedEvo2chAvr,
                twoChannelEcgBaselineFilteredSignalMedEvo2chAvf,
                twoChannelEcgBaselineFilteredSignalMedEvo2chAvl,
                twoChannelTemperatureTimeSeries,
                twoChannelTemperatureAvg,
                twoChannelTemperatureMin,
                twoChannelTemperatureMax,
                twoChannelSpo2QualitativeTimeSeriesBounded,
                eightChannelQualitativeHeartRateMedEvo,
                eightChannelQualitativeBreathRatePerformer,
                eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chTrx,
                eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chXif,
                eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chAbd,
                eightChannelQualitativeBreathBaselineFilteredSignalMedEvo3chSum,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL1,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL2,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chL3,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvr,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvf,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chAvl,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV1,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV2,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV3,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV4,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV5,
                eightChannelQualitativeEcgBaselineFilteredSignalMedEvo8chV6,
                eightChannelQualitativeTemperatureTimeSeries,
                eightChannelQualitativeTemperatureAvg,
                eightChannelQualitativeTemperatureMin,
                eightChannelQualitativeTemperatureMax,
                eightChannelQualitativeSpo2FilteredTimeSeriesBounded,
                eightChannelQualitativeSpo2QualitativeTimeSeriesBounded,
                performerHeartRatePerformerSmoothed,
                performerBreathRateMedEvoSmoothed,
                performerHeartRatePerformerSmoothedAlt,
                performerBreathRateMedEvoSmoothedAlt,
                performerBreathBaselineFilteredSignal2chTrx,
                performerBreathBaselineFilteredSignal2chAbd,
                performerBreathBaselineFilteredSignal2chSum,
                performerEcgBaselineFilteredSignalMedEvo2chL1,
                performerEcgBaselineFilteredSignalMedEvo2chL2,
                performerEcgBaselineFilteredSignalMedEvo2chL3,
                performerEcgBaselineFilteredSignalMedEvo2chAvr,
                performerEcgBaselineFilteredSignalMedEvo2chAvf,
                performerEcgBaselineFilteredSignalMedEvo2chAvl,
                saddleOffsaddlePerformerCycling,
                pelvicObliquityPerformerCycling,
                cadencePerformerCycling,
                dutyCyclePerformerCycling,
                pelvicTiltPerformerCycling,
                mediolateralAccelerationPerformerCycling,
                leftArmAccelerationPerformerRunning,
                rightArmAccelerationPerformerRunning,
                cadencePerformerRunning,
                leftFootStanceDurationPerformerRunning,
                rightFootStanceDurationPerformerRunning,
                stepDurationPerformerRunning,
                chestTwistingPerformer,
                lastActivityLevelLabel,
                lastPositionLabel,
                lastExtendedPositionLabel,
            )
        }

        // Each accessor returns the shared companion instance by reference, so every caller sees
        // the same Metric. Its parent link reflects whichever Metric was last constructed with it
        // as a child.
        fun electromyogram2Ch() = electromyogram2Ch

        fun electrooculogram1Ch() = electrooculogram1Ch

        fun electrooculogram2Ch() = electrooculogram2Ch

        // Returns the metric fetched for the gps key when Metric was initialized.
        fun gps() = gps

        fun gyroscope3dL5() = gyroscope3dL5

        fun gyroscope3dT3() = gyroscope3dT3

        fun gyroscope3dT9() = gyroscope3dT9

        fun magnetometer3dL5() = magnetometer3dL5

        fun magnetometer3dT3() = magnetometer3dT3

        fun magnetometer3dT9() = magnetometer3dT9

        // Returns the companion's nirs metric; pacemakerEvent and pletismografiCurve below follow
        // the same pattern.
        fun nirs() = nirs

        fun pacemakerEvent() = pacemakerEvent

        fun pletismografiCurve() = pletismografiCurve

        // Quaternion accessors for the T3, T9 and L5 fields, each a distinct registry lookup.
        fun quaternionsL5() = quaternionsL5

        fun quaternionsT3() = quaternionsT3

        fun quaternionsT9() = quaternionsT9

        // Respiration accessors for the 1, 2 and 3 channel keys.
        fun respiration1Ch() = respiration1Ch

        fun respiration2Ch() = respiration2Ch

        fun respiration3Ch() = respiration3Ch

        // The only accessor that reads a var field, so its result can differ between calls if the
        // field is reassigned.
        fun spo2LeftArmpit() = spo2LeftArmpit

        fun spo2LeftHandFinger() = spo2LeftHandFinger

        // The Duplicate keys have their own lookups, so these accessors are separate from
        // temperatureRAmbient() and temperatureRArmpit().
        fun temperatureRAmbientDuplicate() = temperatureRAmbientDuplicate

        fun temperatureRArmpitDuplicate() = temperatureRArmpitDuplicate

        fun temperatureRAmbient() = temperatureRAmbient

        fun temperatureRArmpit() = temperatureRArmpit

        // Accessors from here to 430 return fields set in the first lookup group, which the
        // channel groups alias. For example, breathRateMedEvoSmoothed() returns the same object as
        // the eight-channel, two-channel and qualitative aliases, but not necessarily
        // performerBreathRateMedEvoSmoothed.
        fun activityMostCommonMedicalIndex() = activityMostCommonMedicalIndex

        fun breathRateMedEvoSmoothed() = breathRateMedEvoSmoothed

        fun breathRateMedicalSmoothMean() = breathRateMedicalSmoothMean

        fun heartRateMedEvoSmoothed() = heartRateMedEvoSmoothed

        fun heartRateMedicalSmoothMean() = heartRateMedicalSmoothMean

        fun positionMostCommonMedicalIndex() = positionMostCommonMedicalIndex

        // Returns the batch-average SpO2 metric; the batch, batch-min, min and max SpO2 fields
        // above have no accessor in this class.
        fun spo2EstimatedScalarsBatchAvg() = spo2EstimatedScalarsBatchAvg

        fun spo2EstimatedMedicalAvg() = spo2EstimatedMedicalAvg

        fun spo2EstimatedTimeSeries() = spo2EstimatedTimeSeries

        fun spo2FilteredTimeSeriesBounded() = spo2FilteredTimeSeriesBounded

        fun spo2MedicalMean() = spo2MedicalMean

        fun temperatureMedicalSmoothAvg() = temperatureMedicalSmoothAvg

        fun temperatureTimeSeriesSmoothed() = temperatureTimeSeriesSmoothed

        // Returns the label metric also listed in the companion init block; lastPositionLabel has
        // no accessor in this class.
        fun lastActivityLevelLabel() = lastActivityLevelLabel

        fun lastExtendedPositionLabel() = lastExtendedPositionLabel

        // Accelerometer accessors for L5, T3 and T9, followed by the ECG lead-off and
        // electrocardiogram channel accessors, each returning its own companion field.
        fun accelerometer3dL5() = accelerometer3dL5
        fun accelerometer3dT3() = accelerometer3dT3
        fun accelerometer3dT9() = accelerometer3dT9
        fun ecgLeadOff2Ch() = ecgLeadOff2Ch
        fun ecgLeadOff8Ch() = ecgLeadOff8Ch
        fun electrocardiogram2Ch() = electrocardiogram2Ch
        fun electrocardiogram8Ch() = electrocardiogram8Ch
        fun electroencephalogram1Ch() = electroencephalogram1Ch
        fun electroencephalogram2Ch() = electroencephalogram2Ch
        fun spo2FilteredQualitativeTimeSeriesBounded() = spo2FilteredQualitativeTimeSeriesBounded
        fun electroencephalogram6Ch() = electroencephalogram6Ch
        fun electromyogram1Ch() = electromyogram1Ch
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: key, attribute count,
     * attributes, child count, children. Adding, removing or reordering a field on one side
     * without the other misaligns every later read.
     */
    class ParcelCreator : Parcelable.Creator<Metric> {

        /**
         * Children are fully read before the parent's constructor runs, so the parent's init can
         * link them back. Trace: a parent with 2 attributes and one leaf child is read as key, 2,
         * attribute, attribute, 1, then the child's key, 0, 0.
         */
        override fun createFromParcel(source: Parcel) = Metric(
            nativeMetric = MetricNameParceler.create(source),
            attributes = source.readInt().let { count ->
                LinkedHashSet<MetricAttribute>(count).apply {
                    repeat(count) {
                        // Each attribute is read with Metric's class loader to resolve its
                        // concrete Parcelable class. The !! throws NullPointerException if the
                        // stream holds a null at this position; writeToParcel writes only the
                        // set's non-null elements.
                        this.add(source.readParcelable<MetricAttribute>(Metric::class.java.classLoader)!!)
                    }
                }
            },
            children = source.readInt().let { count ->
                ArrayList<Metric>(count).apply {
                    repeat(count) {
                        // Calls CREATOR directly rather than readParcelable because writeToParcel
                        // writes each child with writeToParcel, without the class-name header that
                        // writeParcelable adds. Recursion depth equals tree depth.
                        this.add(CREATOR.createFromParcel(source))
                    }
                }
            }
        )

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<Metric?> = arrayOfNulls(size)

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes the key first, then the attribute count and each attribute, then the child count and
     * each child subtree. The parent link is not written; ParcelCreator rebuilds it through the
     * constructor's init.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // with brings MetricNameParceler's write extension into scope for the key;
        // MetricNameParceler.create in createFromParcel reads that key back from the same
        // position.
        with(MetricNameParceler) { nativeMetric.write(dest, flags) }
        dest.writeInt(attributes.size)
        // writeParcelable writes each attribute's class name before its data, which readParcelable
        // on the read side relies on to pick the class.
        attributes.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(children.size)
        // Attributes receive the caller's flags, but children are written with 0, so a flag such
        // as PARCELABLE_WRITE_RETURN_VALUE does not reach child subtrees.
        children.forEach { it.writeToParcel(dest, 0) }
    }

}
