/*
 * Restores EcgSignalFilter values from their parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class EcgSignalFilterCreator : Parcelable.Creator<EcgSignalFilter> {
    override fun createFromParcel(parcel: Parcel): EcgSignalFilter {
        // A MathFilter name such as SMOOTHING throws here, while NONE resolves in both enums.
        return EcgSignalFilter.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EcgSignalFilter?> {
        return arrayOfNulls(size)
    }

}
