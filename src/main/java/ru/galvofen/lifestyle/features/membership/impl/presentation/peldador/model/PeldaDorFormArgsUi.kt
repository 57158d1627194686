/*
 * Packs the arguments for the PeldaDor form (clubs, card name, use type, card id and status name)
 * into a Parcel and reads them back in the same order.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi
import ru.galvofen.lifestyle.features.membership.impl.presentation.list.model.membership.UseTypeUi

data class PeldaDorFormArgsUi(
    val clubs: List<MembershipClubUi>,
    val cardName: String,
    val useType: UseTypeUi,
    val cardId: String,
    val cardStatusName: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many clubs follow. Two clubs write 2, then
        // each club's own fields, then the four remaining values.
        dest.writeInt(clubs.size)
        clubs.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(cardName)
        // The enum is stored by name, so renaming a UseTypeUi constant makes valueOf throw when
        // reading a parcel written with the old name.
        dest.writeString(useType.name)
        dest.writeString(cardId)
        dest.writeString(cardStatusName)
    }
    companion object CREATOR : Parcelable.Creator<PeldaDorFormArgsUi> {
        override fun createFromParcel(parcel: Parcel): PeldaDorFormArgsUi {
            return PeldaDorFormArgsUi(
                parcel.readInt().let { List(it) { parcelableCreator<MembershipClubUi>().createFromParcel(parcel) } },
                parcel.readString()!!,
                UseTypeUi.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PeldaDorFormArgsUi?> = arrayOfNulls(size)
    }
}
