package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType
import com.bratetra.android.cloud.entity.metric.MetricNameParceler
import com.bratetra.android.websocketclient.entity.SignalKey

/**
 * This metric attribute defines a grouping of metrics.
 *
 * @param name the name of this group of metrics
 * @param groupType the qualifier for the type of grouping (same type of relation in the group)
 * @param metrics the list of metrics identifiers in the group
 */
class MetricGroupAttribute(val name: String,
                           val groupType: String,
                           val metrics: List<SignalKey>): MetricAttribute, Parcelable {
    /**
     * The backing field is transient, so field-based serializers skip it. The value always matches
     * the companion's type.
     */
    @Transient
    override val type = MetricAttributeType.GROUP

    companion object {
        val type = MetricAttributeType.GROUP
        @JvmField val CREATOR: Parcelable.Creator<MetricGroupAttribute> = ParcelCreator()
    }

    override fun describeContents() = 0

    class ParcelCreator: Parcelable.Creator<MetricGroupAttribute> {
        override fun newArray(size: Int) = arrayOfNulls<MetricGroupAttribute?>(size)

        /**
         * Reads name, groupType, then a count followed by that many keys. This must mirror
         * writeToParcel exactly or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel) =
            // read parameter list
            MetricGroupAttribute(name = parcel.readString()!!,
                    groupType = parcel.readString()!!,
                    metrics = parcel.readInt().let { size ->
                        ArrayList<SignalKey>(size).apply {
                            // Each key is read with MetricNameParceler to match the write side. A
                            // negative count makes the ArrayList constructor throw.
                            repeat(size) { add(MetricNameParceler.create(parcel)) }
                        }
                    })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(groupType)
        // The count is written before the keys so the reader knows how many to read. An empty list
        // writes only 0.
        parcel.writeInt(metrics.size)
        metrics.forEach { with(MetricNameParceler) { it.write(parcel, flags) } }
    }
}
