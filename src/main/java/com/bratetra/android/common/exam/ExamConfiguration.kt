/*
 * Carries one exam's settings as an immutable value that Android can pass between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * equals, hashCode and toString cover all thirteen constructor properties, including the private
 * ones, so two instances built from the same data compare equal.
 */
package com.bratetra.android.common.exam

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class ExamConfiguration(
    val uuid: UUID,
    private val name: String,
    private val internalName: String,
    private val experienceUuid: UUID,
    private val scenariosList: List<UUID>,
    private val signalTestScenario: UUID?,
    private val schedulable: Boolean,
    private val minimumBatteryLevel: Int?,
    private val minimumFreeMemoryLevel: Int?,
    private val autostart: Boolean,
    val streamingScenario: UUID?,
    private val multisession: Boolean,
    private val instantUpload: Boolean
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, since a mismatch would shift every later
     * read onto the wrong value. The two names are asserted non-null. Each nullable Int is a flag
     * followed by a value only when the flag is non-zero, so 1, 20 gives 20 and a lone 0 gives
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as UUID,
        mutableListOf<UUID>().apply {
            // The list is preceded by its size, so an empty list is just a zero count.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as UUID)
            }
        },
        parcel.readSerializable() as UUID?,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        parcel.readSerializable() as UUID?,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Booleans are written as 1 or 0, and the nullable UUIDs go through writeSerializable
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeString(name)
        parcel.writeString(internalName)
        parcel.writeSerializable(experienceUuid)
        parcel.writeInt(scenariosList.size)
        scenariosList.forEach { parcel.writeSerializable(it) }
        parcel.writeSerializable(signalTestScenario)
        parcel.writeInt((if (schedulable) 1 else 0))
        // Writes the flag-then-value pair the constructor expects, so null takes one Int slot and
        // a number takes two.
        minimumBatteryLevel.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        minimumFreeMemoryLevel.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeInt((if (autostart) 1 else 0))
        parcel.writeSerializable(streamingScenario)
        parcel.writeInt((if (multisession) 1 else 0))
        parcel.writeInt((if (instantUpload) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExamConfiguration) return false

        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (internalName != other.internalName) return false
        if (experienceUuid != other.experienceUuid) return false
        if (scenariosList != other.scenariosList) return false
        if (signalTestScenario != other.signalTestScenario) return false
        if (schedulable != other.schedulable) return false
        if (minimumBatteryLevel != other.minimumBatteryLevel) return false
        if (minimumFreeMemoryLevel != other.minimumFreeMemoryLevel) return false
        if (autostart != other.autostart) return false
        if (streamingScenario != other.streamingScenario) return false
        if (multisession != other.multisession) return false
        if (instantUpload != other.instantUpload) return false

        return true
    }

    /**
     * Mirrors equals field by field, giving nulls 0 and booleans 1 or 0, so equal instances always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + internalName.hashCode()
        result = 31 * result + experienceUuid.hashCode()
        result = 31 * result + scenariosList.hashCode()
        result = 31 * result + (signalTestScenario?.hashCode() ?: 0)
        result = 31 * result + (if (schedulable) 1 else 0)
        result = 31 * result + (minimumBatteryLevel?.hashCode() ?: 0)
        result = 31 * result + (minimumFreeMemoryLevel?.hashCode() ?: 0)
        result = 31 * result + (if (autostart) 1 else 0)
        result = 31 * result + (streamingScenario?.hashCode() ?: 0)
        result = 31 * result + (if (multisession) 1 else 0)
        result = 31 * result + (if (instantUpload) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExamConfiguration(uuid=$uuid, name=$name, internalName=$internalName, experienceUuid=$experienceUuid, scenariosList=$scenariosList, signalTestScenario=$signalTestScenario, schedulable=$schedulable, minimumBatteryLevel=$minimumBatteryLevel, minimumFreeMemoryLevel=$minimumFreeMemoryLevel, autostart=$autostart, streamingScenario=$streamingScenario, multisession=$multisession, instantUpload=$instantUpload)"
    }

    /**
     * Android looks for a static CREATOR field on Parcelable classes, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ExamConfiguration> {
        override fun createFromParcel(parcel: Parcel): ExamConfiguration {
            return ExamConfiguration(parcel)
        }

        /**
         * Returns a sized array of nulls for Parcel to fill.
         */
        override fun newArray(size: Int): Array<ExamConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
