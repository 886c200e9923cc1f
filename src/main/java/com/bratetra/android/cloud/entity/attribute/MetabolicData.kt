package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

/**
 * Enum class defining the possible classes of metabolic family.
 */
enum class MetabolicData : MetricAttribute {
    HEART_RATE, BREATH_RATE, BODY_TEMPERATURE, BODY_WEIGHT, BLOOD_SPO2_SATURATION, BLOOD_PRESSURE, GLYCEMIA ;

    /**
     * The backing field is transient, so field-based serializers skip it. Every constant has the
     * same value.
     */
    @Transient
    override val type = MetricAttributeType.FAMILY

    /**
     * Helper function to compose information about metabolic family with other attributes
     *
     * @param other the attributes to be composed with this one
     * @return the composed set of attributes
     */
    infix fun and(other: Set<MetricAttribute>): Set<MetricAttribute> =
        this.plusAttributes(other)

    /**
     * Parent family of the metabolic data: [MetricFamily.METABOLIC] for all of them.
     */
    val parentFamily = MetricFamily.METABOLIC

    companion object {
        val type = MetricAttributeType.FAMILY
        @JvmField val CREATOR: Parcelable.Creator<MetabolicData> = ParcelCreator()
    }

    override fun describeContents() = 0

    class ParcelCreator: Parcelable.Creator<MetabolicData> {
        /**
         * Only the constant name is parcelled, so renaming a constant breaks reading names written
         * before. valueOf throws IllegalArgumentException on an unknown name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<MetabolicData?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
