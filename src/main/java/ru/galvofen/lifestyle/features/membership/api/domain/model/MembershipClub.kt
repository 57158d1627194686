/*
 * Describes one club of a membership and parcels it field by field. Coordinates and SegmentData
 * are embedded through their own writeToParcel and createFromParcel rather than as separate
 * parcelables. The read order in createFromParcel must match the write order exactly, because each
 * nested creator continues reading from the shared parcel position.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MembershipClub(
    val uid: String,
    val name: String,
    val isMain: Boolean,
    val address: String,
    val coordinates: Coordinates,
    val phone: String,
    val hasAccess: Boolean,
    val photo: String,
    val segment: SegmentData,
    val isPaidAccess: Boolean?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MembershipClub> {
        override fun createFromParcel(parcel: Parcel): MembershipClub {
            return MembershipClub(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                Coordinates.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                SegmentData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MembershipClub?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
        dest.writeInt(if (isMain) 1 else 0)
        dest.writeString(address)
        // Coordinates writes two doubles inline here, between the address string and the phone
        // string.
        coordinates.writeToParcel(dest, flags)
        dest.writeString(phone)
        dest.writeInt(if (hasAccess) 1 else 0)
        dest.writeString(photo)
        segment.writeToParcel(dest, flags)
        // The nullable isPaidAccess uses two ints, a presence flag followed by the value: null
        // writes 0, true writes 1 then 1, and false writes 1 then 0, so reading 1 then 0 gives
        // false.
        if (isPaidAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaidAccess) 1 else 0)
        }
    }
}
