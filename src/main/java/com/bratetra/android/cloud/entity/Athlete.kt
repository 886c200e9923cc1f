/*
 * Holds one athlete's identity and contact data and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel appends the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back by position, so any change to one method must be
 * mirrored in the other. The birth place and the enabled flag are nullable values without a null
 * form of their own in the stream, so each is preceded by an int presence marker. Gender is stored
 * as its enum constant name.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * Représente un être humain.
 * @property birthPlace le lieu de naissance.
 * @property taxCode le code fiscal.
 */
data class Athlete(
    private val uuid: UUID,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: Date?,
    private val birthPlace: Location?,
    override val gender: Person.Gender,
    private val email: String?,
    private val enabled: Boolean?,
    private val primaryPhoneNumber: String?,
    private val taxCode: String?
) : Parcelable, Person {
    override val patientId: String get() {
        return this@Athlete.firstName
    }

    override val patientName: String get() {
        return this@Athlete.lastName
    }

    fun getBirthDate(): Date? {
        return this@Athlete.birthDate
    }

    fun getBirthPlace(): Location? {
        return this@Athlete.birthPlace
    }

    fun getEmail(): String? {
        return this@Athlete.email
    }

    fun getEnabled(): Boolean? {
        return this@Athlete.enabled
    }

    fun getPrimaryPhoneNumber(): String? {
        return this@Athlete.primaryPhoneNumber
    }

    fun getTaxCode(): String? {
        return this@Athlete.taxCode
    }

    fun getUuid(): UUID {
        return this@Athlete.uuid
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Here birth place is written before gender, unlike the CurrentUser and Patient layouts, so
     * the three streams cannot be read with each other's creators.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(birthDate)
        if (birthPlace != null) {
            parcel.writeInt(1) // => true
            // Location writes its six strings with no marker of its own, so the 1 written just
            // above is the only sign to the reader that a Location follows.
            birthPlace.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // => false
        }
        parcel.writeString(gender.name)
        parcel.writeString(email)
        // When enabled is present it takes two ints, the marker 1 then 1 or 0. For example, false
        // gives 1,0 and null gives just 0, so the reader can rebuild all three states.
        if (enabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0) // => true or false => true (1) or false (0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(primaryPhoneNumber)
        parcel.writeString(taxCode)
    }

    companion object CREATOR : Parcelable.Creator<Athlete> {

        override fun createFromParcel(parcel: Parcel): Athlete {
            return Athlete(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                Person.Gender.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Athlete?> {
            return arrayOfNulls(size)
        }
    }
}
