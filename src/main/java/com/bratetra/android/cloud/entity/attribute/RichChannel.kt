/*
 * Carries a sensor data key together with the set of metric attributes attached to it. The
 * secondary constructor reads a parcel in the same order writeToParcel writes it: key name,
 * attribute count, then each attribute as a self-describing parcelable.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.websocketclient.entity.SensorDataKey

data class RichChannel(val channel: SensorDataKey, val attributes: Set<MetricAttribute>): Parcelable {

    constructor(source: Parcel): this(
        SensorDataKey.valueOf(source.readString()!!),
        MutableList(source.readInt()) { source.readParcelable<MetricAttribute>(RichChannel::class.java.classLoader)!! }.toSet()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channel.name)
        writeInt(attributes.size)
        // writeParcelable stores each attribute's class name before its fields, which lets the
        // reader rebuild attributes of mixed types.
        attributes.forEach { writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RichChannel> {
            override fun createFromParcel(source: Parcel): RichChannel = RichChannel(source)
            override fun newArray(size: Int): Array<RichChannel?> = arrayOfNulls(size)
        }
    }
}
