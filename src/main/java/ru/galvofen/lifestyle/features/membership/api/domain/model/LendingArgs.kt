/*
 * Bundles a list of clubs with card details, a use type, an end date, a guest-visit flag and a
 * duration so they can pass through a Parcel. writeToParcel writes the club count and each club
 * inline, then the scalar fields, and createFromParcel reads them back in the same sequence.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LendingArgs(
    val clubs: List<MembershipClub>,
    val cardName: String,
    val useType: UseType,
    val cardUid: String,
    val endDate: String,
    val isGuestVisit: Boolean,
    val duration: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LendingArgs> {
        override fun createFromParcel(parcel: Parcel): LendingArgs {
            // Clubs are written as a count followed by the bare elements
            val size = parcel.readInt()
            // Presizing to the read count avoids regrowth, and a count of 0 yields an empty list
            // and skips the loop.
            val clubs = ArrayList<MembershipClub>(size)
            for (i in 0 until size) {
                clubs.add(MembershipClub.CREATOR.createFromParcel(parcel))
            }
            return LendingArgs(
                clubs,
                parcel.readString()!!,
                UseType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LendingArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(clubs.size)
        clubs.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(cardName)
        // UseType is stored by its name and rebuilt on read with valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        dest.writeString(useType.name)
        dest.writeString(cardUid)
        dest.writeString(endDate)
        dest.writeInt(if (isGuestVisit) 1 else 0)
        dest.writeInt(duration)
    }
}
