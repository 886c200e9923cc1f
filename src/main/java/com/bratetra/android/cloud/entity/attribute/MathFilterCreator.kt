/*
 * Restores MathFilter constants from parcelled names.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class MathFilterCreator : Parcelable.Creator<MathFilter> {
    override fun createFromParcel(parcel: Parcel): MathFilter {
        // Null or unknown names throw rather than mapping to a default.
        return MathFilter.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<MathFilter?> {
        return arrayOfNulls(size)
    }

}
