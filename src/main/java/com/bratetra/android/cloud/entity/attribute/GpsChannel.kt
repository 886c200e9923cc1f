/*
 * Names the fields a GPS reading can carry, from position through satellite counts to UTC time, as
 * attributes of type GPS_CHANNEL. Each value is parcelled as its constant name and rebuilt by
 * GpsChannelCreator.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class GpsChannel : MetricAttribute {
    LATITUDE, LONGITUDE, ALTITUDE, ACCURACY, BEARING, NUM_SAT_SEEN, NUM_SAT_USED, SPEED, UTC_TIME;

    companion object {
        val type = MetricAttributeType.GPS_CHANNEL

        @JvmField
        val CREATOR: Parcelable.Creator<GpsChannel> = GpsChannelCreator()
    }

    @Transient
    override val type = MetricAttributeType.GPS_CHANNEL
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Renaming a constant breaks reading of parcels that hold the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
