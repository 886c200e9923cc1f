/*
 * Rebuilds EegChannel constants from parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class EegChannelCreator : Parcelable.Creator<EegChannel> {
    override fun createFromParcel(parcel: Parcel): EegChannel {
        // !! throws on a null string, and valueOf throws on an unknown name.
        return EegChannel.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EegChannel?> {
        return arrayOfNulls(size)
    }

}
