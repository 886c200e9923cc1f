/*
 * Carries the signed-in user's account name together with the same personal fields as the other
 * person types, and parcels them for transfer between Android components. The layout begins with
 * the user name and uuid and writes gender before the birth place, so it differs from Athlete's.
 * createFromParcel must consume values in exactly the order writeToParcel produced them. The
 * optional birth place and enabled flag get an int presence marker, and gender is stored by
 * constant name.
 */
package com.bratetra.android.cloud.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.UUID

/**
 * The uuid is a public property here, whereas the other personal fields are private and reached
 * only through the getters below.
 */
data class CurrentUser(
    private val userName: String,
    val uuid: UUID,
    private val firstName: String,
    private val lastName: String,
    private val birthDate: Date?,
    override val gender: Person.Gender,
    private val birthPlace: Location?,
    private val email: String?,
    private val enabled: Boolean?,
    private val primaryPhoneNumber: String?,
    private val taxCode: String?
) : Parcelable, Person {
    override val patientId: String get() {
        return this@CurrentUser.firstName
    }

    override val patientName: String get() {
        return this@CurrentUser.lastName
    }

    fun getBirthDate(): Date? {
        return this@CurrentUser.birthDate
    }

    fun getBirthPlace(): Location? {
        return this@CurrentUser.birthPlace
    }

    fun getEmail(): String? {
        return this@CurrentUser.email
    }

    fun getEnabled(): Boolean? {
        return this@CurrentUser.enabled
    }

    fun getPrimaryPhoneNumber(): String? {
        return this@CurrentUser.primaryPhoneNumber
    }

    fun getTaxCode(): String? {
        return this@CurrentUser.taxCode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeSerializable(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(birthDate)
        parcel.writeString(gender.name)
        if (birthPlace != null) {
            parcel.writeInt(1) // => true
            // This write is guarded by the marker written just above, and createFromParcel checks
            // that marker before asking Location.CREATOR to read the six address strings.
            birthPlace.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // => false
        }
        parcel.writeString(email)
        // The enabled flag uses a marker followed by a value. For example, true is written as 1,1,
        // false as 1,0, and null as a single 0.
        if (enabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0) // => true or false => true (1) or false (0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(primaryPhoneNumber)
        parcel.writeString(taxCode)
    }

    companion object CREATOR : Parcelable.Creator<CurrentUser> {

        override fun createFromParcel(parcel: Parcel): CurrentUser {
            return CurrentUser(
                parcel.readString()!!,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                Person.Gender.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrentUser?> {
            return arrayOfNulls(size)
        }
    }
}
