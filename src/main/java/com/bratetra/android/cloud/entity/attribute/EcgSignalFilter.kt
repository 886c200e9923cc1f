/*
 * Lists ECG signal filters as attributes of type FILTER, parcelled by name and read back by
 * EcgSignalFilterCreator. The and operator lets two filters be combined into an EnumSet.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType
import java.util.EnumSet

enum class EcgSignalFilter : MetricAttribute {
    NONE, BASELINE, MUSCOLAR, NOTCH;
    companion object {
        val type = MetricAttributeType.FILTER

        @JvmField
        val CREATOR: Parcelable.Creator<EcgSignalFilter> = EcgSignalFilterCreator()
    }

    @Transient
    override val type = MetricAttributeType.FILTER
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * BASELINE and NOTCH gives {BASELINE, NOTCH}, while a filter joined with itself gives a
     * one-element set.
     */
    infix fun and(other: EcgSignalFilter): EnumSet<EcgSignalFilter> {
        return EnumSet.of(this, other)
    }
}
