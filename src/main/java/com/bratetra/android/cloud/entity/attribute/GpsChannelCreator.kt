/*
 * Restores GpsChannel constants from parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class GpsChannelCreator : Parcelable.Creator<GpsChannel> {
    override fun createFromParcel(parcel: Parcel): GpsChannel {
        // Null or unknown names throw rather than mapping to a default.
        return GpsChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<GpsChannel?> {
        return arrayOfNulls(size)
    }

}
