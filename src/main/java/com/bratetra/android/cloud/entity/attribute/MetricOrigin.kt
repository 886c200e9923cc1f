package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

/**
 * Enum class defining the possible origins to a set of data.
 */
enum class MetricOrigin : MetricAttribute {
    GARMENT, EDGE, DATA_PLATFORM;

    /**
     * Every constant has the same value as the companion's type.
     */
    override val type = MetricAttributeType.ORIGIN

    /**
     * Helper function to compose information about origin with other attributes
     *
     * @param other the attributes to be composed with this one
     * @return the composed set of attributes
     */
    infix fun and(other: Set<MetricAttribute>): Set<MetricAttribute> =
        this.plusAttributes(other)

    companion object {
        val type = MetricAttributeType.ORIGIN
        @JvmField val CREATOR: Parcelable.Creator<MetricOrigin> = ParcelCreator()
    }

    override fun describeContents() = 0

    class ParcelCreator: Parcelable.Creator<MetricOrigin> {
        /**
         * Only the constant name is parcelled. valueOf throws IllegalArgumentException on a name
         * that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MetricOrigin?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
