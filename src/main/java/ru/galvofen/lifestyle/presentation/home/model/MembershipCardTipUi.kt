/*
 * Holds the data for a membership-card tip on the home screen and writes it to a Parcel one field
 * at a time, so createFromParcel must read the same fields in the same order. Nullable strings go
 * straight through writeString. Each nullable Int is preceded by a 1/0 presence flag so the reader
 * knows whether a value follows.
 */
package ru.galvofen.lifestyle.presentation.home.model

import android.os.Parcel
import android.os.Parcelable

import home2.HomeTipUi

data class MembershipCardTipUi(
    val title: String,
    val description: String?,
    val buttonText: String?,
    val type: MembershipCardTipTypeUi,
    val clubId: String?,
    val cardId: String?,
    val cardName: String?,
    val amount: Int?,
    val price: Int?,
    /** The card's product, for the renewal link of an expired card. */
    val productId: String? = null
) : Parcelable, HomeTipUi {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(buttonText)
        // The type travels as its enum name and is rebuilt with MembershipCardTipTypeUi.valueOf on
        // read.
        dest.writeString(type.name)
        dest.writeString(clubId)
        dest.writeString(cardId)
        dest.writeString(cardName)
        // Writes 1 and then the value when amount is set, or a lone 0 when it is null; for example
        // amount = 3 writes 1, 3, and null writes just 0. Price below uses the same pattern.
        dest.writeInt(amount?.let { 1 } ?: 0)
        amount?.let { dest.writeInt(it) }
        dest.writeInt(price?.let { 1 } ?: 0)
        price?.let { dest.writeInt(it) }
        // productId is written last, so it is read last as well.
        dest.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<MembershipCardTipUi> {
        override fun createFromParcel(parcel: Parcel): MembershipCardTipUi {
            // Reads in write order. Each Int reader consumes the flag first and reads a second int
            // only when the flag is non-zero. The title and the type name are forced non-null with
            // !!.
            return MembershipCardTipUi(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                MembershipCardTipTypeUi.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { enabled -> if (enabled == 0) null else parcel.readInt() },
                parcel.readInt().let { enabled -> if (enabled == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MembershipCardTipUi?> {
            return arrayOfNulls(size)
        }
    }
}
