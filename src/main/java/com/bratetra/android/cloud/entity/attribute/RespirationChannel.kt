/*
 * Lists the respiration channels THORAX, XIPHOID, ABDOMEN and SUM as metric attributes of type
 * RESP_CHANNEL. A constant crosses a parcel as its name only and is restored with valueOf, so the
 * stored names must stay in step with the constant names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.metric.MetricAttribute
import com.bratetra.android.cloud.entity.metric.MetricAttributeType

enum class RespirationChannel: MetricAttribute ,Parcelable{
    THORAX, XIPHOID, ABDOMEN, SUM;

    @Transient
    override val type: MetricAttributeType = MetricAttributeType.RESP_CHANNEL
    /**
     * The result is whatever plusAttributes returns for this constant and the set.
     */
    infix fun and(other: Set<MetricAttribute>) : Set<MetricAttribute> = this.plusAttributes(other)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RespirationChannel> = object : Parcelable.Creator<RespirationChannel> {
            override fun createFromParcel(source: Parcel): RespirationChannel {
                return source.run {
                    // A name that matches no constant makes valueOf throw
                    // IllegalArgumentException, and a null string makes the !! assertion throw.
                    valueOf(readString()!!)
                }
            }

            override fun newArray(size: Int): Array<RespirationChannel?> {
                return arrayOfNulls(size)
            }
        }
        private val type = MetricAttributeType.RESP_CHANNEL
    }
}
