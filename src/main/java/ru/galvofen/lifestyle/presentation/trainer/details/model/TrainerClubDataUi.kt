/*
 * Parcelable UI model for one of a trainer's clubs, carrying a name, an id, an access flag and a
 * mutable selection flag. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to Android.
 */
package ru.galvofen.lifestyle.presentation.trainer.details.model

import android.os.Parcel
import android.os.Parcelable

data class TrainerClubDataUi(
    val name: String,
    val id: String,
    val hasAccess: Boolean,
    var isSelected: Boolean,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(if (hasAccess) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrainerClubDataUi> {

        override fun createFromParcel(parcel: Parcel) = TrainerClubDataUi(parcel)

        override fun newArray(size: Int): Array<TrainerClubDataUi?> = arrayOfNulls(size)
    }
}
