/*
 * Holds one labelled amount in a payment history entry and parcels it as a string followed by a
 * double. PaymentHistoryItemUi writes and reads it inline, inside its own parcel.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentHistoryOperationUi(
    val label: String,
    val amount: Double,
) : Parcelable {
    /**
     * Reads the label, then the amount, which is the order writeToParcel writes them; a null label
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeDouble(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentHistoryOperationUi> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryOperationUi {
            return PaymentHistoryOperationUi(parcel)
        }

        override fun newArray(size: Int): Array<PaymentHistoryOperationUi?> {
            return arrayOfNulls(size)
        }
    }
}
