/*
 * Names the respiration signal filter choices NONE, BASELINE and NOISE_REDUCTION as metric
 * attributes of type FILTER. Parcelling stores only the constant's name, and reading maps it back
 * through valueOf, so a renamed constant can no longer be read from a parcel written earlier.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class RespirationSignalFilter: MetricAttribute,Parcelable {
    NONE, BASELINE, NOISE_REDUCTION;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.FILTER
    /**
     * The result is whatever plusAttributes returns for this constant and the set.
     */
    infix fun and(other: Set<MetricAttribute>) : Set<MetricAttribute> = this.plusAttributes(other)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The name is the whole parcel record; the ordinal is not used, so reordering the
            // constants keeps stored data readable.
            writeString(name)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RespirationSignalFilter> = object : Parcelable.Creator<RespirationSignalFilter> {
            override fun createFromParcel(source: Parcel): RespirationSignalFilter {
                return source.run {
                    // Throws IllegalArgumentException if the stored name matches no constant.
                    valueOf(readString()!!)
                }
            }

            override fun newArray(size: Int): Array<RespirationSignalFilter?> {
                return arrayOfNulls(size)
            }
        }
        private val type = MetricAttributeType.FILTER
    }
}
