/*
 * Holds one payment of a history entry (type, amount, payer) and parcels it inline inside
 * PaymentHistoryItemUi.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentUi(
    val type: String,
    val amount: Double,
    val payer: String,
) : Parcelable {
    /**
     * The order must match writeToParcel: string, double, string. A null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeDouble(amount)
        out.writeString(payer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentUi> {
        override fun createFromParcel(parcel: Parcel): PaymentUi = PaymentUi(parcel)
        override fun newArray(size: Int): Array<PaymentUi?> = arrayOfNulls(size)
    }
}
