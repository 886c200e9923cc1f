package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

/**
 * Enum class defining the possible families of data.
 */
enum class MetricFamily : MetricAttribute {
    HEART, BREATH, MOTION, POSITION, BRAIN, CHECK, METABOLIC, ENVIRONMENTAL, UNKNOWN;

    /**
     * The backing field is transient, so field-based serializers skip it. Every constant has the
     * same value as the companion's type.
     */
    @Transient
    override val type = MetricAttributeType.FAMILY

    /**
     * Helper function to compose information about family with other attributes
     *
     * @param other the attributes to be composed with this one
     * @return the composed set of attributes
     */
    infix fun and(other: Set<MetricAttribute>): Set<MetricAttribute> =
        this.plusAttributes(other)

    companion object {
        val type = MetricAttributeType.FAMILY
        @JvmField val CREATOR: Parcelable.Creator<MetricFamily> = ParcelCreator()
    }

    override fun describeContents() = 0

    class ParcelCreator: Parcelable.Creator<MetricFamily> {
        /**
         * Only the constant name is parcelled. valueOf throws IllegalArgumentException on a name
         * that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MetricFamily?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
