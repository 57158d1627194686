/*
 * Holds a payment's fiscal receipt data (document number, fiscal sign, ofd and receipt URL) for
 * the UI and passes it between Android components as a Parcelable.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerReceiptUi(
    val documentNumber: Long,
    val fiscalSign: String,
    val ofd: String,
    val ofdReceiptUrl: String,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: one long, then three strings. A null string in
     * the parcel throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(documentNumber)
        out.writeString(fiscalSign)
        out.writeString(ofd)
        out.writeString(ofdReceiptUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * Also called directly by PaymentHistoryItemUi to read a receipt nested inline in its parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerReceiptUi> {
        override fun createFromParcel(parcel: Parcel): CustomerReceiptUi = CustomerReceiptUi(parcel)
        override fun newArray(size: Int): Array<CustomerReceiptUi?> = arrayOfNulls(size)
    }
}
