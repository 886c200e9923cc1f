/*
 * Wraps an organization name as a Parcelable, writing and reading the single string so the item
 * can be passed between Android components.
 */
package com.bratetra.android.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model representing 1 OrganizationItem item (data row of the found OrganizationItems)
 */
data class OrganizationItem (
    var name: String = "exampleorg"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationItem> {
        override fun createFromParcel(parcel: Parcel): OrganizationItem {
            // writeToParcel always writes the non-null name, so a parcel it produced satisfies the
            // !! here.
            return OrganizationItem(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrganizationItem?> {
            return arrayOfNulls(size)
        }
    }
}
