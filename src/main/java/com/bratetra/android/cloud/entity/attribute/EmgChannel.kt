/*
 * Names the EMG channels as attributes of type EMG_CHANNEL, parcelled as the constant name and
 * restored by EmgChannelCreator.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class EmgChannel : MetricAttribute {
    CH1, CH2;
    companion object {
        val type = MetricAttributeType.EMG_CHANNEL

        @JvmField
        val CREATOR: Parcelable.Creator<EmgChannel> = EmgChannelCreator()
    }
    @Transient
    override val type = MetricAttributeType.EMG_CHANNEL
    override fun describeContents(): Int {
        return 0
    }

    /**
     * EogChannel writes the same names CH1 and CH2, so the reader must use the matching creator to
     * get the right enum.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

}
