/*
 * Represents a patient: the shared personal fields plus height, weight, free-text notes and an
 * implant type, all parcelable for transfer between Android components. writeToParcel emits the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back by position, so the two
 * must change together. Each nullable value that the stream cannot mark as missing on its own
 * (birth place, enabled, height, weight) is preceded by an int marker: 1 when a value follows, 0
 * when it is absent. Gender and implant type are stored as enum constant names.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * The uuid is public here, unlike the other fields, which are private and exposed through getters
 * where any exist.
 */
data class Patient(
    val uuid: UUID,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: Date?,
    override val gender: Person.Gender,
    private val birthPlace: Location?,
    private val email: String?,
    private val enabled: Boolean?,
    private val primaryPhoneNumber: String?,
    private val taxCode: String?,
    private val height: Int?,
    private val weight: Int?,
    private val notes: String?,
    private val pacemaker: Person.ImplantType
) : Parcelable, Person {
    override val patientId: String get() {
        return this@Patient.firstName
    }

    override val patientName: String get() {
        return this@Patient.lastName
    }

    fun getBirthDate(): Date? {
        return this@Patient.birthDate
    }

    fun getBirthPlace(): Location? {
        return this@Patient.birthPlace
    }

    fun getEmail(): String? {
        return this@Patient.email
    }

    fun getEnabled(): Boolean? {
        return this@Patient.enabled
    }

    fun getPrimaryPhoneNumber(): String? {
        return this@Patient.primaryPhoneNumber
    }

    fun getTaxCode(): String? {
        return this@Patient.taxCode
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The first eleven values follow the same layout as CurrentUser without its user name. The
     * patient-specific fields are appended after them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(birthDate)
        parcel.writeString(gender.name)
        if (birthPlace != null) {
            parcel.writeInt(1) // => true
            birthPlace.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // => false
        }
        parcel.writeString(email)
        if (enabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0) // => true or false => true (1) or false (0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(primaryPhoneNumber)
        parcel.writeString(taxCode)
        // Parcel.writeInt cannot express null, so the marker comes first. For example, a height of
        // 180 writes 1,180, and a missing height writes only 0.
        if(height != null){
            parcel.writeInt(1)
            parcel.writeInt(height)
        }else{
            parcel.writeInt(0)
        }
        if(weight != null){
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(notes)
        // pacemaker is non-null and is read back with valueOf, which throws
        // IllegalArgumentException if the written name is not an ImplantType constant.
        parcel.writeString(pacemaker.name)
    }

    companion object CREATOR : Parcelable.Creator<Patient> {

        override fun createFromParcel(parcel: Parcel): Patient {
            return Patient(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                Person.Gender.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                Person.ImplantType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Patient?> {
            return arrayOfNulls(size)
        }
    }
}
