/*
 * Holds a recap tab's drawable resource id and label as a Parcelable. Both properties are private,
 * so outside code only constructs, compares or parcels it.
 */
package com.bratetra.android.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.android.common.DrawableIds

/**
 * Data model representing 1 RecapItem tab item of the recap screen
 */
data class RecapItem (
    private var imageId: Int = DrawableIds.ic_logger_recap,
    private var name: String = "Kronos"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecapItem> {
        override fun createFromParcel(parcel: Parcel): RecapItem {
            // Reads the int first and then the string, the same order writeToParcel writes them;
            // reordering either side would misread the parcel.
            return RecapItem(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecapItem?> {
            return arrayOfNulls(size)
        }
    }
}
