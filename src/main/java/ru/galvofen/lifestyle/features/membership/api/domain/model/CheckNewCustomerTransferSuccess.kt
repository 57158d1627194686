/*
 * Holds the success payload of a new-customer transfer check and flattens it into a Parcel: the
 * newClient flag as an int, then three nullable strings, then two optional InformationAboutGifts
 * blocks. Nullable strings go straight through writeString, while each optional nested object is
 * prefixed with a 0 or 1 presence int. createFromParcel consumes the fields in exactly the write
 * order, so a change to one method has to be mirrored in the other.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckNewCustomerTransferSuccess(
    val newClient: Boolean,
    val firstName: String?,
    val lastName: String?,
    val recipientUid: String?,
    val informationAboutGifts: InformationAboutGifts?,
    val informationAboutOwner: InformationAboutGifts?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckNewCustomerTransferSuccess> {
        override fun createFromParcel(parcel: Parcel): CheckNewCustomerTransferSuccess {
            return CheckNewCustomerTransferSuccess(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InformationAboutGifts.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else InformationAboutGifts.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CheckNewCustomerTransferSuccess?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean travels as an int, and on read any nonzero value becomes true, so 1 maps
        // back to true and 0 to false.
        dest.writeInt(if (newClient) 1 else 0)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(recipientUid)
        if (informationAboutGifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            informationAboutGifts.writeToParcel(dest, flags)
        }
        if (informationAboutOwner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            informationAboutOwner.writeToParcel(dest, flags)
        }
    }
}
