/*
 * Lists math filters as attributes of type FILTER, parcelled by constant name and read back by
 * MathFilterCreator.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class MathFilter : MetricAttribute {
    NONE, SMOOTHING, BOUNDING, MIN, AVERAGE, MAX;

    companion object {
        /**
         * EcgSignalFilter reports the same FILTER type, so type alone does not tell the two enums
         * apart.
         */
        val type = MetricAttributeType.FILTER

        @JvmField
        val CREATOR: Parcelable.Creator<MathFilter> = MathFilterCreator()
    }

    @Transient
    override val type = MetricAttributeType.FILTER
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
