/*
 * Lists running-related algorithms, from arm acceleration to chest twisting, as metric attributes
 * of type FAMILY, and every constant reports MOTION as its parentFamily. A constant goes into a
 * parcel as its name only and is restored via valueOf, the same way as the other enum attributes
 * here.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class RunningAlgorithm: MetricAttribute, Parcelable {
    LEFT_ARM_ACCELERATION, RIGHT_ARM_ACCELERATION, CADENCE, LEFT_FOOT_STANCE_DURATION, RIGHT_FOOT_STANCE_DURATION, STEP_DURATION, CHEST_TWISTING;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.FAMILY
    /**
     * Every constant gets the same parent family; the property is nullable, but no constant sets
     * it to null.
     */
    val parentFamily: MetricFamily? = MetricFamily.MOTION
    /**
     * The infix form lets callers write CADENCE and attrs, which delegates to plusAttributes with
     * this constant as the receiver.
     */
    infix fun and(other: Set<MetricAttribute>) : Set<MetricAttribute> = this.plusAttributes(other)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RunningAlgorithm> = object : Parcelable.Creator<RunningAlgorithm> {
            override fun createFromParcel(source: Parcel): RunningAlgorithm {
                return source.run {
                    // A stored name that matches no constant makes valueOf throw
                    // IllegalArgumentException.
                    valueOf(readString()!!)
                }
            }

            override fun newArray(size: Int): Array<RunningAlgorithm?> {
                return arrayOfNulls(size)
            }
        }
        private val type = MetricAttributeType.FAMILY
    }
}
