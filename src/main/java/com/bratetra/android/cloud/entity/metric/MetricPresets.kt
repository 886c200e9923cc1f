/*
 * Builds reusable attribute sets that describe each kind of metric: timing spans, origins, heart
 * and breath rates, ECG and respiration signals, temperature, SpO2, position and motion. Channel
 * sets add one channel attribute to a shared base with plusAttribute, and origin-based sets take a
 * union with +, so editing a base changes every set built from it. Object properties initialize
 * top to bottom, so each base must stay above the sets that read it; moved below, it would still
 * be null when read.
 */
package com.bratetra.android.cloud.entity.metric

import com.bratetra.android.cloud.entity.attribute.AnatomicalPosition
import com.bratetra.android.cloud.entity.attribute.EcgChannel
import com.bratetra.android.cloud.entity.attribute.EcgSignalFilter
import com.bratetra.android.cloud.entity.attribute.MathFilter
import com.bratetra.android.cloud.entity.attribute.MeasurementUnit
import com.bratetra.android.cloud.entity.attribute.MetabolicData
import com.bratetra.android.cloud.entity.attribute.MetricFamily
import com.bratetra.android.cloud.entity.attribute.MetricOrigin
import com.bratetra.android.cloud.entity.attribute.RespirationChannel
import com.bratetra.android.cloud.entity.attribute.RespirationSignalFilter
import com.bratetra.android.cloud.entity.attribute.Timespans
import com.bratetra.android.cloud.entity.attribute.UpdateFrequency

object MetricPresets {
    /**
     * Each span list is written as seconds times 1000, so fastSpans holds 5000, 2000 and 10000;
     * Timespans defines what each position means.
     */
    val fastSpans = Timespans(listOf(5 * 1000, 2 * 1000, 10 * 1000))
    /**
     * slowSpans, mediumSpans, standardSpans and defaultSpans are separate instances holding equal
     * lists of 15000, 5000 and 10000.
     */
    val slowSpans = Timespans(listOf(15 * 1000, 5 * 1000, 10 * 1000))
    val mediumSpans = Timespans(listOf(15 * 1000, 5 * 1000, 10 * 1000))
    val standardSpans = Timespans(listOf(15 * 1000, 5 * 1000, 10 * 1000))
    private val thirtySecSpans = Timespans(listOf(30 * 1000, 15 * 1000, 10 * 1000))
    /**
     * Scaled by minutes: 1*60*1000 = 60000, 4*60*1000 = 240000 and 15*60*1000 = 900000; the heart
     * and breath rate sets use these spans.
     */
    private val longSpans = Timespans(listOf(1 * 60 * 1000, 4 * 60 * 1000, 15 * 60 * 1000))
    val defaultSpans = Timespans(listOf(15 * 1000, 5 * 1000, 10 * 1000))

    val dataPlatformOrigin: Set<MetricAttribute> = setOf(MetricOrigin.DATA_PLATFORM)
    /**
     * Garment origin also carries MathFilter.NONE, so any set joined with it gets that filter.
     */
    val garmentOrigin: Set<MetricAttribute> = setOf(MetricOrigin.GARMENT, MathFilter.NONE)

    /**
     * Both rate sets share FAST frequency and longSpans, and differ only in family, unit and
     * metabolic data.
     */
    val heartRate: Set<MetricAttribute> = setOf(MetricFamily.HEART, UpdateFrequency.FAST, MeasurementUnit.beatPerMinute, MetabolicData.HEART_RATE, longSpans)
    val breathRate: Set<MetricAttribute> = setOf(MetricFamily.BREATH, UpdateFrequency.FAST, MeasurementUnit.breathPerMinute, MetabolicData.BREATH_RATE, longSpans)

    /**
     * Shared base for the filtered ECG leads below; ecgUnfiltered differs only in using
     * EcgSignalFilter.NONE.
     */
    private val ecgBaseline: Set<MetricAttribute> = setOf(MetricFamily.HEART, UpdateFrequency.FASTEST, EcgSignalFilter.BASELINE, fastSpans, MeasurementUnit.millivolt)
    val ecgUnfiltered: Set<MetricAttribute> = setOf(MetricFamily.HEART, UpdateFrequency.FASTEST, EcgSignalFilter.NONE, fastSpans, MeasurementUnit.millivolt)

    private val brainUnfiltered: Set<MetricAttribute> = setOf(MetricFamily.BRAIN, UpdateFrequency.FASTEST, EcgSignalFilter.NONE, slowSpans, MeasurementUnit.millivolt)

    /**
     * Respiration bases use thirtySecSpans (30000, 15000, 10000) and carry no measurement unit.
     */
    private val respBaseline: Set<MetricAttribute> = setOf(MetricFamily.BREATH, UpdateFrequency.FASTEST, RespirationSignalFilter.BASELINE, thirtySecSpans)
    val respUnfiltered: Set<MetricAttribute> = setOf(MetricFamily.BREATH, UpdateFrequency.FASTEST, RespirationSignalFilter.NONE, thirtySecSpans)

    val bodyTemperature: Set<MetricAttribute> = setOf(MetricFamily.METABOLIC, UpdateFrequency.SLOWEST, MeasurementUnit.celsius, MetabolicData.BODY_TEMPERATURE)
    val spo2Fingers: Set<MetricAttribute> = setOf(MetricFamily.METABOLIC, UpdateFrequency.SLOW, MeasurementUnit.percent, MetabolicData.BLOOD_SPO2_SATURATION, AnatomicalPosition.LEFT_HAND_FINGERS)
    val spo2Armpit: Set<MetricAttribute> = setOf(MetricFamily.METABOLIC, UpdateFrequency.SLOWEST, MeasurementUnit.percent, MetabolicData.BLOOD_SPO2_SATURATION, AnatomicalPosition.LEFT_ARMPIT)

    /**
     * MathFilter.NONE appears in both operands of this union, yet the result holds it once, giving
     * four attributes.
     */
    val position = garmentOrigin +
            setOf(
                MetricFamily.POSITION,
                MathFilter.NONE,
                UpdateFrequency.FAST
            )

    /**
     * motion and positionSlow start from the data-platform origin and add SLOW frequency with
     * their own family.
     */
    val motion = dataPlatformOrigin +
            setOf(
                MetricFamily.MOTION,
                UpdateFrequency.SLOW
            )

    val positionSlow = dataPlatformOrigin +
            setOf(
                MetricFamily.POSITION,
                UpdateFrequency.SLOW
            )

    /**
     * Each lead set is a new set of the five ECG baseline attributes plus one EcgChannel;
     * ecgBaseline itself is not changed.
     */
    val ecgL1 = ecgBaseline plusAttribute EcgChannel.L1
    val ecgL2 = ecgBaseline plusAttribute EcgChannel.L2
    val ecgL3 = ecgBaseline plusAttribute EcgChannel.L3
    val ecgAvr = ecgBaseline plusAttribute EcgChannel.AVR
    val ecgAvl = ecgBaseline plusAttribute EcgChannel.AVL
    val ecgAvf = ecgBaseline plusAttribute EcgChannel.AVF
    val ecgV1 = ecgBaseline plusAttribute EcgChannel.V1
    val ecgV2 = ecgBaseline plusAttribute EcgChannel.V2
    val ecgV3 = ecgBaseline plusAttribute EcgChannel.V3
    val ecgV4 = ecgBaseline plusAttribute EcgChannel.V4
    val ecgV5 = ecgBaseline plusAttribute EcgChannel.V5
    val ecgV6 = ecgBaseline plusAttribute EcgChannel.V6

    /**
     * Same pattern on the unfiltered ECG base, for eight of the leads.
     */
    private val ecgL1Unfiltered = ecgUnfiltered plusAttribute EcgChannel.L1
    private val ecgL2Unfiltered = ecgUnfiltered plusAttribute EcgChannel.L2
    private val ecgV1Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V1
    private val ecgV2Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V2
    private val ecgV3Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V3
    private val ecgV4Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V4
    private val ecgV5Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V5
    private val ecgV6Unfiltered = ecgUnfiltered plusAttribute EcgChannel.V6

    /**
     * Each channel set adds one RespirationChannel to respBaseline; the unfiltered sets below
     * build on respUnfiltered instead.
     */
    val respThorax = respBaseline plusAttribute RespirationChannel.THORAX
    val respXiphoid = respBaseline plusAttribute RespirationChannel.XIPHOID
    val respAbdomen = respBaseline plusAttribute RespirationChannel.ABDOMEN
    val respSum = respBaseline plusAttribute RespirationChannel.SUM

    private val respThoraxUnfiltered = respUnfiltered plusAttribute RespirationChannel.THORAX
    private val respXiphoidUnfiltered = respUnfiltered plusAttribute RespirationChannel.XIPHOID
    private val respAbdomenUnfiltered = respUnfiltered plusAttribute RespirationChannel.ABDOMEN
}
