/*
 * Carries the result of a new-customer transfer check, made of an optional success part and an
 * optional error part, through an Android Parcel. Each part is preceded by an int flag, 0 for null
 * and 1 for present, and the parts are read back in the order they were written.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckNewCustomerTransfer(
    val results: CheckNewCustomerTransferSuccess?,
    val error: CheckNewCustomerTransferError?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckNewCustomerTransfer> {
        override fun createFromParcel(parcel: Parcel): CheckNewCustomerTransfer {
            // Kotlin evaluates the arguments left to right, so the results flag and body are
            // consumed before the error flag, matching writeToParcel.
            return CheckNewCustomerTransfer(
                if (parcel.readInt() == 0) null else CheckNewCustomerTransferSuccess.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CheckNewCustomerTransferError.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CheckNewCustomerTransfer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (results == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            results.writeToParcel(dest, flags)
        }
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }
}
