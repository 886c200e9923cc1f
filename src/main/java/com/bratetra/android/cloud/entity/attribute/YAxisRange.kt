/*
 * Carries a lower and an upper limit for a y axis as a metric attribute of type Y_AXIS_RANGE, and
 * parcels them as two doubles.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

data class YAxisRange(
    val lowerLimit: Double,
    val upperLimit: Double
) : MetricAttribute {
    /**
     * This property is declared in the body, so the data class leaves it out of equals, hashCode,
     * toString and copy; two ranges with the same limits are equal.
     */
    override val type: MetricAttributeType = MetricAttributeType.Y_AXIS_RANGE

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YAxisRange> {
            override fun createFromParcel(parcel: Parcel): YAxisRange {
                // Arguments are evaluated left to right, so the first double read becomes
                // lowerLimit, matching the write order in writeToParcel.
                return YAxisRange(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<YAxisRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lowerLimit)
        parcel.writeDouble(upperLimit)
    }
}
