/*
 * Holds an error code and a description and writes both to a Parcel as strings, code first,
 * reading them back in the same order.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckNewCustomerTransferError(
    val code: String,
    val description: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CheckNewCustomerTransferError> {
        override fun createFromParcel(parcel: Parcel): CheckNewCustomerTransferError {
            // The !! makes reading throw a NullPointerException if either string was written as
            // null.
            return CheckNewCustomerTransferError(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CheckNewCustomerTransferError?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(description)
    }
}
