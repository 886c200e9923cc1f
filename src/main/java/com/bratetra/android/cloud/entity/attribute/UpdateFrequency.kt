/*
 * Defines four update-frequency levels as a metric attribute whose type is FREQUENCY for every
 * constant. Each level is made Parcelable by writing its constant name and reading it back with
 * valueOf.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class UpdateFrequency : MetricAttribute {
    FASTEST,
    FAST,
    SLOW,
    SLOWEST;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.FREQUENCY

    companion object {
        private val type = MetricAttributeType.FREQUENCY

        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateFrequency> {
            override fun createFromParcel(parcel: Parcel): UpdateFrequency {
                // Throws if the parcel holds null or a name that is not one of the four constants.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UpdateFrequency?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The infix form allows writing FAST and someAttributes; the result is whatever plusAttributes
     * builds from this value and the set.
     */
    infix fun and(other: Set<MetricAttribute>): Set<MetricAttribute> =
        this.plusAttributes(other)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
