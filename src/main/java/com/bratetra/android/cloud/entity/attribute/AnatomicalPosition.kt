/*
 * Enumerates body positions as metric attributes of type ANATOMICAL_POSITION, each holding an
 * integer position code. A value crosses a Parcel as its constant name alone, and
 * AnatomicalPositionCreator turns that name back into a constant with valueOf. The integer code is
 * never written, so a restored value takes its code from the constant it resolves to.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class AnatomicalPosition(val position: Int) : MetricAttribute {
    T3(40435103),
    T9(40435119),
    L5(40566159),
    LEFT_ARM(44170847),
    RIGHT_ARM(42073695),
    LEFT_FOOT(44899759),
    RIGHT_FOOT(42802607),
    LEFT_LEG(44825887),
    RIGHT_LEG(42728735),
    LEFT_THIGH(44695135),
    RIGHT_THIGH(42597983),
    HEAD(39910735),
    LEFT_ARMPIT(40435279),
    RIGHT_ARMPIT(40434767),
    LEFT_ARMPIT_EXT(1),
    LEFT_FOREARM(40434831),
    LEFT_SHOULDER(40435343),
    RIGHT_SHOULDER(40434831),
    RIGHT_ARMPIT_EXT(2),
    TRUNK_REGION_ECG_8CH(67108863),
    TRUNK_BACK_REGION_ECG_2CH(40894462),
    AXIAL_REGION_TRUNK(40894463),
    LEFT_HAND_FINGERS(44395519),
    UNKNOWN(-1);

    companion object {
        val type = MetricAttributeType.ANATOMICAL_POSITION

        @JvmField
        val CREATOR: Parcelable.Creator<AnatomicalPosition> = AnatomicalPositionCreator()
    }

    @Transient
    override val type = MetricAttributeType.ANATOMICAL_POSITION

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the name, so renaming a constant makes parcels holding the old name fail to read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
