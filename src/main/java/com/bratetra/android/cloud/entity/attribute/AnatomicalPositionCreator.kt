/*
 * Rebuilds AnatomicalPosition values from the names written by writeToParcel.
 */
package com.bratetra.android.cloud.entity.attribute

import android.os.Parcel
import android.os.Parcelable

class AnatomicalPositionCreator : Parcelable.Creator<AnatomicalPosition> {
    override fun createFromParcel(parcel: Parcel): AnatomicalPosition {
        // A null string throws at !!, and a name with no matching constant throws
        // IllegalArgumentException from valueOf.
        return AnatomicalPosition.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AnatomicalPosition?> {
        return arrayOfNulls(size)
    }

}
