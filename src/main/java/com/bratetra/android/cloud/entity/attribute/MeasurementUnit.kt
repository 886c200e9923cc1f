/*
 * Defines the measurement units that metrics carry, as parcelable values. A fixed set of
 * predefined units is kept in the companion, and findById maps an id string onto one of the listed
 * units or builds a new one. A table of conversion lambdas between unit pairs sits beside them.
 * writeToParcel and ParcelCreator must keep the same field order: id, shortName, then the nullable
 * localizationId. Equality is structural, from the data class, so a unit built elsewhere with
 * equal fields equals a predefined one.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

/**
 * Measurement unit that can be associated to a metric.
 */
data class MeasurementUnit(val id: String,
                      val shortName: String,
                      val localizationId: String? = null) : MetricAttribute {

    companion object {
        val type = MetricAttributeType.MEASUREMENT_UNIT

        /**
         * Short names are not unique: this and beatPerSecond both show "BPS", and the per-minute
         * units share "BPM", so lookups must go by id.
         */
        val breathPerSecond = MeasurementUnit("breath/s", "BPS")
        val beatPerSecond = MeasurementUnit("beat/s", "BPS")
        val repPerSecond = MeasurementUnit("rep/s", "RPS")
        val hertz = MeasurementUnit("hz", "Hz")
        val breathPerMinute = MeasurementUnit("breath/min", "BPM")
        val beatPerMinute = MeasurementUnit("beat/min", "BPM")
        val repPerMinute = MeasurementUnit("rep/min", "RPM")
        val stepPerMinute = MeasurementUnit("step/min", "SPM")
        val percent = MeasurementUnit("perc", "%")
        val percentPer100 = MeasurementUnit("perc/100", "%")
        val second = MeasurementUnit("s", "s")
        val millisecond = MeasurementUnit("ms", "ms")
        val celsius = MeasurementUnit("Celsius", "°C")
        val millivolt = MeasurementUnit("mV", "mV")
        val metersPerSecondSquared = MeasurementUnit("m/s2", "msec2")
        val gacc = MeasurementUnit("acc_g", "g")
        val radPerSecond = MeasurementUnit("rad/s", "w")
        val degree = MeasurementUnit("deg", "°")
        val microtesla = MeasurementUnit("micro-tesla", "uT")
        /**
         * The empty id makes findById return this unit for "" or any all-space input, because the
         * spaces are stripped before matching.
         */
        val none = MeasurementUnit("", "")
        val range03 = MeasurementUnit("range(0,3)", "")
        val rangeMinus3To3 = MeasurementUnit("range(-3,3)", "")
        val range13 = MeasurementUnit("range(1,3)", "")
        val range04 = MeasurementUnit("range(0,4)", "")
        val range06 = MeasurementUnit("range(0,6)", "")

        /**
         * findById searches only this list, so gacc, radPerSecond and microtesla cannot be found
         * by id. Ids here are distinct, so list order does not change which unit matches.
         */
        val values = listOf(breathPerSecond,
                            beatPerSecond,
                            hertz,
                            repPerSecond,
                            breathPerMinute,
                            beatPerMinute,
                            repPerMinute,
                            stepPerMinute,
                            percent,
                            percentPer100,
                            second,
                            millisecond,
                            celsius,
                            millivolt,
                            metersPerSecondSquared,
                            degree,
                            range03,
                            rangeMinus3To3,
                            range13,
                            range04,
                            range06,
                            none)

        /**
         * Returns the known unit whose id equals [id] without spaces,
         * or a new unit with that id and [id] as short name.
         */
        fun findById(id: String): MeasurementUnit =
            id.replace(" ", "").let {
                // The fallback unit keeps the stripped id but the raw input as short name. For
                // example, "foo bar" becomes MeasurementUnit("foobar", "foo bar"), and "acc_g"
                // becomes MeasurementUnit("acc_g", "acc_g"), which is not equal to gacc.
                values.find { unit -> it == unit.id } ?: MeasurementUnit(it, id)
            }

        // Conversion functions keyed by (source unit, target unit)
        val unitConversions = mapOf( breathPerSecond to breathPerMinute to
                        { sampleValue: Double -> sampleValue * 60 },
                        beatPerSecond to beatPerMinute
                        to { sampleValue: Double -> sampleValue * 60 },
                        hertz to breathPerMinute
                        to { sampleValue: Double -> sampleValue * 60 },
                        hertz to beatPerMinute
                        to { sampleValue: Double -> sampleValue * 60 },
                        hertz to repPerMinute
                        to { sampleValue: Double -> sampleValue * 60 },
                        repPerSecond to repPerMinute
                        to { sampleValue: Double -> sampleValue * 60 },
                        metersPerSecondSquared to gacc
                        to { sampleValue: Double -> sampleValue / 9.80665 }
        )

        @JvmField val CREATOR: Parcelable.Creator<MeasurementUnit> = ParcelCreator()
    }
    override val type: MetricAttributeType = MetricAttributeType.MEASUREMENT_UNIT

    class ParcelCreator: Parcelable.Creator<MeasurementUnit> {
        /**
         * Reads the strings back in write order. The first two are non-null when written, so the
         * !! assertions hold; localizationId may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            MeasurementUnit(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<MeasurementUnit?> = arrayOfNulls(size)
    }

    /**
     * Zero means no special contents, such as file descriptors, are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with createFromParcel, or fields will be read into the wrong
        // properties.
        parcel.writeString(id)
        parcel.writeString(shortName)
        parcel.writeString(localizationId)
    }
}
