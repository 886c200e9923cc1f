/*
 * Holds a list of integer ranges as a metric attribute of type TIME_SPANS. The parcel layout is
 * the list size followed by each value, and CREATOR reads the size first and then exactly that
 * many ints.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

class Timespans(val ranges: List<Int>): MetricAttribute ,Parcelable{

    @Transient
    override val type: MetricAttributeType = timeSpansType

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(ranges.size)
        // For ranges [5, 15, 60], the parcel receives 3, 5, 15, 60.
        ranges.forEach(::writeInt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Timespans> = object : Parcelable.Creator<Timespans> {
            override fun createFromParcel(source: Parcel): Timespans {
                val size = source.readInt()
                // The list is rebuilt in written order, so element positions are kept across the
                // round trip.
                return Timespans(MutableList(size) { source.readInt() })
            }

            override fun newArray(size: Int): Array<Timespans?> {
                return arrayOfNulls(size)
            }
        }
        private val timeSpansType = MetricAttributeType.TIME_SPANS
    }
}
