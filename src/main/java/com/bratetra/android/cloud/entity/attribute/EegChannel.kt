/*
 * Names the EEG channels as attributes of type EEG_CHANNEL, written to a Parcel as the constant
 * name and rebuilt by EegChannelCreator.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class EegChannel : MetricAttribute {
    F3, C3, O1, F4, C4, O2;
    companion object {
        val type = MetricAttributeType.EEG_CHANNEL

        @JvmField
        val CREATOR: Parcelable.Creator<EegChannel> = EegChannelCreator()
    }

    /**
     * Marked transient so serializers that honor the modifier skip it; the value is the same for
     * every constant anyway.
     */
    @Transient
    override val type = MetricAttributeType.EEG_CHANNEL
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
