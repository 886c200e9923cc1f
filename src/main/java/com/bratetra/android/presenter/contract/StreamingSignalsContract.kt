/*
 * Groups types for the streaming signals screen; ViewConfiguration carries three flags that
 * Android can pass between components as a Parcelable. writeToParcel stores each flag as 1 or 0,
 * and the creator reads them back in the same order. The two must stay in step.
 */
package com.bratetra.android.presenter.contract

import android.os.Parcel
import android.os.Parcelable

sealed class StreamingSignalsContract {
    data class ViewConfiguration(
        val canStopStreaming: Boolean = true,
        val canStop: Boolean = false,
        val syncOnCreated: Boolean = true
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (canStopStreaming) 1 else 0)
            parcel.writeInt(if (canStop) 1 else 0)
            parcel.writeInt(if (syncOnCreated) 1 else 0)
        }

        internal class ViewConfigurationCreator : Parcelable.Creator<ViewConfiguration> {
            override fun createFromParcel(parcel: Parcel): ViewConfiguration {
                return ViewConfiguration(
                    canStopStreaming = parcel.readInt() != 0,
                    canStop = parcel.readInt() != 0,
                    syncOnCreated = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ViewConfiguration?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ViewConfiguration> = ViewConfigurationCreator()
        }
    }
}
