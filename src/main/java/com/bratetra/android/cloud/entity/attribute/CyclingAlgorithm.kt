/*
 * Lists cycling algorithms as metric attributes of type FAMILY, each belonging to the MOTION
 * family. A value is parcelled by its constant name and restored by CyclingAlgorithmCreator.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class CyclingAlgorithm : MetricAttribute {
    SADDLE_OFF_SADDLE, PELVIC_OBLIQUITY, CADENCE, DUTY_CYCLE, PELVIC_TILT, MEDIO_LATERAL;

    companion object {
        val type = MetricAttributeType.FAMILY

        @JvmField
        val CREATOR: Parcelable.Creator<CyclingAlgorithm> = CyclingAlgorithmCreator()
    }

    @Transient
    override val type = MetricAttributeType.FAMILY

    /**
     * Every constant holds the same value and it is not parcelled, so a restored value still
     * reports MOTION.
     */
    val parentFamily = MetricFamily.MOTION

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }


}
