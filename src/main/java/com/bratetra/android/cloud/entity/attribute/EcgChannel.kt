/*
 * Names the ECG leads as metric attributes of type ECG_CHANNEL. Each value travels through a
 * Parcel as its constant name, which EcgChannelCreator maps back with valueOf.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class EcgChannel : MetricAttribute {
    L1,L2,L3, AVR, AVL, AVF, V1, V2, V3, V4, V5, V6;
    companion object {
        /**
         * Lets callers read the attribute type without holding a constant.
         */
        val type = MetricAttributeType.ECG_CHANNEL

        @JvmField
        val CREATOR: Parcelable.Creator<EcgChannel> = EcgChannelCreator()
    }
    @Transient
    override val type = MetricAttributeType.ECG_CHANNEL
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
