/*
 * Parcelable short summary of a club attached to a trainer, which TrainerDataUi reads back for its
 * clubs list. The fields go out as id, type name, name and an access int, and the Parcel
 * constructor reads them in that order.
 */
package ru.galvofen.lifestyle.presentation.trainer.model

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.domain.club.model.ClubType

data class TrainerShortClubDataUi(
    val id: String,
    val type: ClubType,
    val name: String,
    val hasAccess: Boolean,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ClubType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeInt(if (hasAccess) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainerShortClubDataUi> {

        override fun createFromParcel(parcel: Parcel) = TrainerShortClubDataUi(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TrainerShortClubDataUi>(size)
    }
}
