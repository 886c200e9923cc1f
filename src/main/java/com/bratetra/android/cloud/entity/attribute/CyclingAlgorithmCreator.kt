/*
 * Restores CyclingAlgorithm values from the name written by writeToParcel.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class CyclingAlgorithmCreator : Parcelable.Creator<CyclingAlgorithm> {
    override fun createFromParcel(parcel: Parcel): CyclingAlgorithm {
        // Throws if the string is null or names no constant.
        return CyclingAlgorithm.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<CyclingAlgorithm?> {
        return arrayOfNulls(size)
    }

}
