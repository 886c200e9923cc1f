/*
 * Pairs one sensor data key with the RawSensor it belongs to, as a metric attribute of type
 * RAW_SENSOR_CHANNEL. As a data class, its equality and hash cover both the key and the parent,
 * relying on RawSensor's own equals. The parcel holds the key name followed by the whole parent
 * sensor, and CREATOR reads them back in that order.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType
import com.bratetra.android.websocketclient.entity.SensorDataKey

data class RawSensorChannel(val channel: SensorDataKey, val parent: RawSensor): MetricAttribute, Parcelable {

    @Transient
    override val type: MetricAttributeType = metricType

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channel.name)
        // The parent is written inline with all of its channels, so every channel parcel carries
        // the full sensor record.
        parent.writeToParcel(this, 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RawSensorChannel> {
            override fun createFromParcel(source: Parcel): RawSensorChannel = source.run {
                RawSensorChannel(
                    SensorDataKey.valueOf(readString()!!),
                    RawSensor.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<RawSensorChannel?> = arrayOfNulls(size)
        }
        private val metricType = MetricAttributeType.RAW_SENSOR_CHANNEL
    }
}
