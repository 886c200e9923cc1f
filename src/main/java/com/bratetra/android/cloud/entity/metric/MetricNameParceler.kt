/*
 * Parcels a SignalKey as its id string only; create rebuilds the key from that string and throws
 * if the parcel holds null.
 */
package com.bratetra.android.cloud.entity.metric

import android.os.Parcel
import com.bratetra.android.websocketclient.entity.SignalKey
import kotlinx.android.parcel.Parceler

object MetricNameParceler: Parceler<SignalKey> {
    override fun create(parcel: Parcel): SignalKey = SignalKey(parcel.readString()!!)

    override fun SignalKey.write(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

}
