/*
 * Parcelable filter parameters for trainer lists: an optional chain code, club and service ids,
 * plus an EvdeTor value that defaults to FITNESS. The nullable chainCode and club are written
 * behind a 1/0 presence flag, which the Parcel constructor checks before it reads the value.
 */
package ru.galvofen.lifestyle.presentation.trainer.model

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.domain.service.model.EvdeTor

data class TrainerParamsUi(
    val chainCode: Int? = null,
    val club: ClubDataUi? = null,
    val serviceIds: List<String>? = null,
    val evdeTor: EvdeTor = EvdeTor.FITNESS,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ClubDataUi.CREATOR.createFromParcel(parcel) else null,
        parcel.createStringArrayList(),
        EvdeTor.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // also returns its non-null receiver, so the elvis branch runs only when chainCode is
        // null: null writes a single 0, while 5 writes 1 and then 5.
        chainCode?.also {
            parcel.writeInt(1)
            parcel.writeInt(chainCode)
        } ?: parcel.writeInt(0)
        club?.also {
            parcel.writeInt(1)
            club.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // A null serviceIds list round-trips as null through writeStringList and
        // createStringArrayList.
        parcel.writeStringList(serviceIds)
        // Stored by name; valueOf throws if the name no longer exists in EvdeTor.
        parcel.writeString(evdeTor.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrainerParamsUi> {

        override fun createFromParcel(parcel: Parcel) = TrainerParamsUi(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TrainerParamsUi>(size)
    }
}
