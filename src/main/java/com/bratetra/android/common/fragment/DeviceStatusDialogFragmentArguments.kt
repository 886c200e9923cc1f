/*
 * Parcelable arguments for a device status dialog: a serial number, battery and signal levels, and
 * optional status messages. writeToParcel and the nested Creator must write and read the four
 * values in the same order, because a parcel stores no field names.
 */
package com.bratetra.android.common.fragment

import android.os.Parcel
import android.os.Parcelable

class DeviceStatusDialogFragmentArguments(
    val serialNumber: String?,
    val batteryLevel: Int,
    val signalLevel: Int,
    val statusMessages: List<String>?
) : Parcelable {

    /**
     * Order is serial, battery, signal, messages; createFromParcel reads them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeInt(batteryLevel)
        parcel.writeInt(signalLevel)
        // A null list is written as null, and createStringArrayList then returns null, so the null
        // survives the round trip.
        parcel.writeStringList(statusMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceStatusDialogFragmentArguments> {

        override fun createFromParcel(parcel: Parcel): DeviceStatusDialogFragmentArguments {
            return DeviceStatusDialogFragmentArguments(
                serialNumber = parcel.readString(),
                batteryLevel = parcel.readInt(),
                signalLevel = parcel.readInt(),
                statusMessages = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<DeviceStatusDialogFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceStatusDialogFragmentArguments> = Creator()
    }
}
