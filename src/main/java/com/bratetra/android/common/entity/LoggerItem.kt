/*
 * Holds one found logger's name, serial number, id, address and product line, with Parcelable
 * written by hand so that an item can be passed between Android components.
 */
package com.bratetra.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.cloud.entity.ProductLine

/**
 * Data model representing 1 Logger item (data row of the found loggers)
 */
data class LoggerItem (
    var name: String = "",
    var sn: Long = -1L,
    var id: String = "",
    var address: String = "",
    var deviceType: ProductLine = ProductLine.KRONOS
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; the product line travels as
     * its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(sn)
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(deviceType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoggerItem> {
        override fun createFromParcel(parcel: Parcel): LoggerItem {
            // A null string makes the !! throw, and valueOf throws IllegalArgumentException if the
            // name is not a current ProductLine constant.
            return LoggerItem(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                ProductLine.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<LoggerItem?> {
            return arrayOfNulls(size)
        }
    }
}
