/*
 * Parcelable wrapper that passes one Wearable to a garment dialog: it writes the value with
 * writeValue and reads it back through the nested Creator.
 */
package com.bratetra.android.common.fragment

import android.os.Parcel
import android.os.Parcelable
import com.bratetra.lifedataprotolib.Wearable

class GarmentDialogFragmentArguments(val wearable: Wearable) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(wearable)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GarmentDialogFragmentArguments> {

        override fun createFromParcel(parcel: Parcel): GarmentDialogFragmentArguments {
            return GarmentDialogFragmentArguments(
                wearable = parcel.readValue(Wearable::class.java.classLoader) as Wearable
            )
        }

        override fun newArray(size: Int): Array<GarmentDialogFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarmentDialogFragmentArguments> = Creator()
    }
}
