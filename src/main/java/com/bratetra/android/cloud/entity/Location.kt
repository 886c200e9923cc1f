/*
 * Groups up to six optional address strings and parcels them as plain strings in declaration
 * order, and createFromParcel reads them back by position. Every field defaults to null, so a
 * Location can be built with only the parts that are known.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable

data class Location(
    private val country: String? = null,
    private val label: String? = null,
    private val locality: String? = null,
    private val region: String? = null,
    private val streetAddress: String? = null,
    private val zipCode: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The stream carries no presence marker and no count, so enclosing types write their own flag
     * before calling this, and a reader must consume exactly six strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(label)
        parcel.writeString(locality)
        parcel.writeString(region)
        parcel.writeString(streetAddress)
        parcel.writeString(zipCode)
    }

    companion object CREATOR : Parcelable.Creator<Location> {

        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
