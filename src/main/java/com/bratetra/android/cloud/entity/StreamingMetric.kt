/*
 * Carries one live metric reading with its unit, text value, NaN counter and nested child
 * readings, and moves the whole tree through an Android Parcel. writeToParcel and
 * StreamingMetricCreator must handle fields in the same order, with the child list prefixed by its
 * size and each child written and read recursively.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.Metric

data class StreamingMetric(
    val metric: Metric,
    val measurementUnit: String,
    val value: String,
    var nanCount: Int = 0,
    val structuredMetrics: MutableList<StreamingMetric> = mutableListOf(),
    val maxNanBeforeReset: Int = 15,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metric.writeToParcel(parcel, 0)
        parcel.writeString(measurementUnit)
        parcel.writeString(value)
        parcel.writeInt(nanCount)
        // The size goes first so the reader knows how many child records follow; two children
        // write 2, then two full records.
        parcel.writeInt(structuredMetrics.size)

        structuredMetrics.forEach { structuredMetric ->
            structuredMetric.writeToParcel(parcel, 0)
        }
        parcel.writeInt(maxNanBeforeReset)
    }

    class StreamingMetricCreator : Parcelable.Creator<StreamingMetric> {
        override fun createFromParcel(parcel: Parcel): StreamingMetric {
            val metric = Metric.CREATOR.createFromParcel(parcel)
            val measurementUnit = parcel.readString()!!
            val value = parcel.readString()!!
            val nanCount = parcel.readInt()

            val lstSize = parcel.readInt()
            val list: MutableList<StreamingMetric> = ArrayList(lstSize)
            // Each child is read through the same CREATOR, so children nested at any depth are
            // rebuilt in their written order.
            repeat(lstSize) {
                list.add(
                    CREATOR.createFromParcel(parcel)
                )
            }

            // This is read last because writeToParcel writes it after all the children.
            val maxNanBeforeReset = parcel.readInt()

            return StreamingMetric(
                metric = metric,
                measurementUnit = measurementUnit,
                value = value,
                nanCount = nanCount,
                structuredMetrics = list,
                maxNanBeforeReset = maxNanBeforeReset
            )
        }

        override fun newArray(size: Int): Array<StreamingMetric?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StreamingMetric> = StreamingMetricCreator()
    }
}
