/*
 * Describes a card transfer offered as a present on the home screen and exposes its uid and name
 * under the aliases id and title. Only the three constructor properties are parceled, as strings
 * in constructor order.
 */
package ru.galvofen.lifestyle.presentation.home.model

import android.os.Parcel
import android.os.Parcelable

data class TransferCardUi(
        val cardTransferUid: String,
        val cardTransferName: String?,
        val presentText: String
) : Parcelable {

    /** The card's name, as the home screen's present label reads it. */
    val title: String? get() = cardTransferName

    /**
     * Computed from cardTransferUid on each access, so it is not stored or parceled separately.
     */
    val id: String get() = cardTransferUid

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cardTransferUid)
        // May write null, which is why the reader does not force this second string with !!.
        dest.writeString(this.cardTransferName)
        dest.writeString(this.presentText)
    }

    companion object CREATOR : Parcelable.Creator<TransferCardUi> {
        override fun createFromParcel(parcel: Parcel): TransferCardUi {
            // The first and third strings are forced non-null on read.
            return TransferCardUi(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferCardUi?> {
            return arrayOfNulls(size)
        }
    }
}
