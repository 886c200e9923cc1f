/*
 * Describes a raw sensor attribute: a sensor type, an optional position and a list of rich
 * channels that by default come from ChannelRegistry for that sensor type. Equality and hashing
 * use all three fields, so one sensor type at two positions gives two distinct attributes. The
 * parcel layout is the type name, a 0/1 presence flag followed by the position when present, the
 * channel count, then each RichChannel in turn. CREATOR reads it back in that order.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType
import com.bratetra.lifedataprotolib.SensorType

class RawSensor(val sensorType: SensorType, val position:Int? = null, val channels: List<RichChannel> = channelsFor(sensorType)): MetricAttribute, Parcelable {

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.RAW_SENSOR

    override fun toString(): String {
        // joinToString separates entries with ", " by default, so two channels print inside the
        // braces as their keys joined by a comma and space.
        val channelsString = channels.joinToString {
            it.channel.toString()
        }
        return "$sensorType pos=$position channels={$channelsString}"
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RawSensor) return false

        if (sensorType != other.sensorType) return false
        if (position != other.position) return false
        if (channels != other.channels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sensorType?.hashCode() ?: 0
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (channels?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sensorType.name)

        // Position 3 writes 1 then 3; a null position writes just 0.
        if (position != null) {
            writeInt(1)
            writeInt(position)
        } else {
            writeInt(0)
        }

        // The count comes first so the reader knows how many RichChannel records to pull.
        writeInt(channels.size)
        // Channels are written inline with no class header, so the reader must call
        // RichChannel.CREATOR directly rather than readParcelable.
        channels.forEach { it.writeToParcel(this, 0) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RawSensor> {
            override fun createFromParcel(source: Parcel): RawSensor = source.run {
                // MutableList runs its initializer once per index in order, so channels come back
                // in the order they were written.
                RawSensor(
                    SensorType.valueOf(readString()!!),
                    if (readInt() != 0) readInt() else null,
                    MutableList(readInt()) { RichChannel.CREATOR.createFromParcel(source) }
                )
            }

            override fun newArray(size: Int): Array<RawSensor?>  = arrayOfNulls(size)
        }
        fun channelsFor(sensorType: SensorType) = ChannelRegistry.getChannels(sensorType)
        val rawSensorType: MetricAttributeType = MetricAttributeType.RAW_SENSOR
    }
}
