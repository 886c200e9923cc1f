/*
 * Names the three axes X, Y and Z as metric attributes of type VECTOR_COMPONENT, which
 * ChannelRegistry uses to tag the X_CAL, Y_CAL and Z_CAL channels of the 3D motion sensors. Each
 * axis crosses a Parcel as its constant name.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class VectorComponent : MetricAttribute {
    X, Y, Z;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.VECTOR_COMPONENT

    companion object {
        private val type = MetricAttributeType.VECTOR_COMPONENT

        @JvmField
        val CREATOR = object : Parcelable.Creator<VectorComponent> {
            override fun createFromParcel(parcel: Parcel): VectorComponent {
                // Reads back the name written by writeToParcel; any value other than X, Y or Z
                // makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VectorComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    infix fun and(other: Set<MetricAttribute>): Set<MetricAttribute> =
        this.plusAttributes(other)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
