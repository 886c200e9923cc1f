/*
 * Restores EogChannel constants from parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class EogChannelCreator : Parcelable.Creator<EogChannel> {
    override fun createFromParcel(parcel: Parcel): EogChannel {
        // Null or unknown names throw rather than mapping to a default.
        return EogChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EogChannel?> {
        return arrayOfNulls(size)
    }

}
