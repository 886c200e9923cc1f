/*
 * Pairs a Metric with a unit, a coverage figure and a string value, and parcels them in that
 * order. The metric's own parcel data comes first, written inline, followed by the unit, the
 * coverage as a double and the value. createFromParcel hands the first part to Metric.CREATOR, so
 * that creator must consume exactly what Metric.writeToParcel wrote for the following reads to
 * line up.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.Metric

data class ScalarResult(
    private val metric: Metric,
    private val measurementUnit: String,
    private val coverage: Double,
    private val value: String
) : Parcelable {

    fun getMeasurementUnit() : String{
        return this@ScalarResult.measurementUnit
    }

    fun getMetric() : Metric{
        return this@ScalarResult.metric
    }

    fun getValue() : String{
        return this@ScalarResult.value
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metric.writeToParcel(parcel, 0)
        parcel.writeString(measurementUnit)
        parcel.writeDouble(coverage)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ScalarResult> {

        override fun createFromParcel(parcel: Parcel): ScalarResult {
            return ScalarResult(
                Metric.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ScalarResult?> {
            return arrayOfNulls(size)
        }
    }
}
