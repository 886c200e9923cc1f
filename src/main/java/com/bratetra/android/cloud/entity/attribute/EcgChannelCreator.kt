/*
 * Maps a parcelled name back to its EcgChannel constant.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class EcgChannelCreator : Parcelable.Creator<EcgChannel> {
    override fun createFromParcel(parcel: Parcel): EcgChannel {
        // Null or unknown names throw instead of returning a default.
        return EcgChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EcgChannel?> {
        return arrayOfNulls(size)
    }

}
