/*
 * Carries the arguments a purchase tab needs across a Parcel: the set type, the direction name,
 * the chosen club and an optional trainer. The club is written inline by its own writeToParcel, so
 * its fields sit between the direction name and the trainer id. The reader must consume them at
 * exactly that spot.
 */
package ru.galvofen.lifestyle.presentation.serviceset.purchase.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi
import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi

data class ZalbeDorForPurchaseTabParams(
    val serviceSetType: ServiceSetTypeUi,
    val serviceSetDirectionName: String,
    val selectedClub: ClubDataUi,
    val trainerId: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ZalbeDorForPurchaseTabParams> {
        override fun createFromParcel(parcel: Parcel): ZalbeDorForPurchaseTabParams {
            return ZalbeDorForPurchaseTabParams(
                enumValueOf<ServiceSetTypeUi>(parcel.readString()!!),
                parcel.readString()!!,
                ClubDataUi.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZalbeDorForPurchaseTabParams?> =
            arrayOfNulls(size)

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serviceSetType.name)
        out.writeString(serviceSetDirectionName)
        selectedClub.writeToParcel(out, flags)
        out.writeString(trainerId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
