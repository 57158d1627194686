/*
 * Parcels a day count and a club UI model for passing between screens: the int goes first, then
 * the club writes its own fields, and the creator reads them back in that same order.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.tinkoff.params

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.membership.impl.presentation.clubs.model.MembershipClubUi

data class TinkoffConditionsParams(
    val daysCount: Int,
    val membershipClub: MembershipClubUi
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(daysCount)
        // The club is written inline with no type tag, so the reader must use the MembershipClubUi
        // creator right after the int.
        membershipClub.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TinkoffConditionsParams> {
        override fun createFromParcel(parcel: Parcel): TinkoffConditionsParams {
            val daysCount = parcel.readInt()
            val clubUi = parcelableCreator<MembershipClubUi>().createFromParcel(parcel)
            return TinkoffConditionsParams(daysCount, clubUi)
        }

        override fun newArray(size: Int): Array<TinkoffConditionsParams?> {
            return arrayOfNulls(size)
        }
    }
}
