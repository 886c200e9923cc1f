/*
 * Restores EmgChannel constants from parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class EmgChannelCreator : Parcelable.Creator<EmgChannel> {
    override fun createFromParcel(parcel: Parcel): EmgChannel {
        // Null or unknown names throw rather than mapping to a default.
        return EmgChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EmgChannel?> {
        return arrayOfNulls(size)
    }

}
