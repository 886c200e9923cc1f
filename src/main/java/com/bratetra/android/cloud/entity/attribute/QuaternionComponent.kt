/*
 * Enumerates four quaternion components as metric attributes of type QUATERNION_COMPONENT. Each
 * constant goes into a parcel as its name alone and comes back through valueOf, so renaming or
 * removing a constant stops older parcels holding that name from being read.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class QuaternionComponent: MetricAttribute, Parcelable {
    Q0, Q1, Q2, Q3;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.QUATERNION_COMPONENT
    /**
     * Infix form lets callers write "Q0 and set"; the result is whatever plusAttributes returns
     * for this constant and the set.
     */
    infix fun and(other: Set<MetricAttribute>) : Set<MetricAttribute> = this.plusAttributes(other)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Only the name is written, not the ordinal, so reordering constants leaves stored
            // parcels readable.
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuaternionComponent> = object : Parcelable.Creator<QuaternionComponent> {
            override fun createFromParcel(source: Parcel): QuaternionComponent {
                return source.run {
                    // valueOf throws IllegalArgumentException for a name that matches no constant.
                    valueOf(readString()!!)
                }
            }

            override fun newArray(size: Int): Array<QuaternionComponent?> {
                return arrayOfNulls(size)
            }
        }
        private val type = MetricAttributeType.QUATERNION_COMPONENT
    }
}
