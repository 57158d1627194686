/*
 * Describes one payment history entry for the UI and lets it travel between Android components as
 * a Parcelable. writeToParcel and the parcel constructor must keep exactly the same field order.
 * Enums are stored by their names, and each list is stored as a count followed by its items. The
 * nested operation, payment and receipt types write and read themselves inline through their own
 * writeToParcel methods and CREATORs.
 */
package ru.galvofen.lifestyle.presentation.paymenthistory.model

import android.os.Parcel
import android.os.Parcelable
import payment.history.DateTimeHolder

data class PaymentHistoryItemUi(
    override val dateTime: String,
    val uid: String,
    val label: String,
    val name: String,
    val type: OperationTypeUi,
    val recordType: RecordTypeUi,
    val amount: Double,
    val operations: List<PaymentHistoryOperationUi>,
    val payments: List<PaymentUi>,
    val customerReceipt: CustomerReceiptUi,
) : Parcelable, DateTimeHolder {
    /**
     * Reads fields in the order writeToParcel writes them. An unknown enum name makes valueOf
     * throw, and a null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        OperationTypeUi.valueOf(parcel.readString()!!),
        RecordTypeUi.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readInt().let { count ->
            ArrayList<PaymentHistoryOperationUi>(count).apply {
                // The count comes from the int written before the list. For example, a count of 2
                // is followed by two label/amount pairs.
                repeat(count) { add(PaymentHistoryOperationUi.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<PaymentUi>(count).apply {
                repeat(count) { add(PaymentUi.CREATOR.createFromParcel(parcel)) }
            }
        },
        CustomerReceiptUi.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateTime)
        out.writeString(uid)
        out.writeString(label)
        out.writeString(name)
        // Stores the enum constant name, so renaming a constant breaks reading parcels written
        // with the old name.
        out.writeString(type.name)
        out.writeString(recordType.name)
        out.writeDouble(amount)
        out.writeInt(operations.size)
        operations.forEach { item -> item.writeToParcel(out, flags) }
        out.writeInt(payments.size)
        payments.forEach { item -> item.writeToParcel(out, flags) }
        // The receipt is written last with no count or marker, so the reader must call its CREATOR
        // after both lists.
        customerReceipt.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentHistoryItemUi> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryItemUi = PaymentHistoryItemUi(parcel)
        override fun newArray(size: Int): Array<PaymentHistoryItemUi?> = arrayOfNulls(size)
    }
}
