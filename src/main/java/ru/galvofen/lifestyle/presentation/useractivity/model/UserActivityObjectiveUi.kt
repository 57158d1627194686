/*
 * Holds an objective's id, color and name, with a hand-written Parcelable implementation.
 * writeToParcel and CREATOR must agree on the field order.
 */
package ru.galvofen.lifestyle.presentation.useractivity.model

import android.os.Parcel
import android.os.Parcelable

data class UserActivityObjectiveUi
constructor(
    val id: String,
    val color: String,
    val name: String
) : Parcelable {

    // Writes id, color, name in that order. createFromParcel reads them back positionally, so
    // reordering one side alone swaps the fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(color)
        parcel.writeString(name)
    }

    // 0 means the contents include no file descriptors.
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivityObjectiveUi> =
            object : Parcelable.Creator<UserActivityObjectiveUi> {

                // A null string, or one missing from the parcel, makes readString return null, and
                // the !! then throws NullPointerException.
                override fun createFromParcel(parcel: Parcel): UserActivityObjectiveUi {
                    return UserActivityObjectiveUi(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<UserActivityObjectiveUi?> {
                    return arrayOfNulls(size)
                }

            }

    }
}
