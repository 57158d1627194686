/*
 * Holds a trainer's uid, names and photo, with a hand-written Parcelable implementation. The four
 * strings go through the parcel in a fixed order that CREATOR relies on.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcel
import android.os.Parcelable

data class UserActivityTrainerUi
constructor(
    val uid: String,
    val firstName: String,
    val lastName: String,
    val photo: String
) : Parcelable {

    // The order is uid, firstName, lastName, photo. createFromParcel reads by position, so both
    // sides must change together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * The static CREATOR field is what the Android framework uses to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityTrainerUi> =
            object : Parcelable.Creator<UserActivityTrainerUi> {

                // photo is non-null too, so a trainer written with a null string fails here with
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): UserActivityTrainerUi {
                    return UserActivityTrainerUi(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                // Returns an array of the given size with every slot null.
                override fun newArray(size: Int): Array<UserActivityTrainerUi?> {
                    return arrayOfNulls(size)
                }

            }

    }
}
