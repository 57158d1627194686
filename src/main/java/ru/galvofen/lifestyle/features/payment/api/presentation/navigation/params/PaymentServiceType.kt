/*
 * The enum implements Parcelable by hand: it writes its constant's name as a string and reads it
 * back through valueOf.
 */
package ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of service the payment screen pays for. Parcels carry the constant's name.
 */
enum class PaymentServiceType : Parcelable {
    GROUP,
    PERSONAL,
    PACKAGE,
    INVOICE,
    UNKNOWN;

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because only the name is written, renaming a constant makes parcels written under the
        // old name unreadable.
        dest.writeString(name)
    }

    /**
     * Android looks up the Parcelable creator under the name CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<PaymentServiceType> {
        override fun createFromParcel(parcel: Parcel): PaymentServiceType {
            // A null string throws at !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        /**
         * The array starts filled with nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentServiceType?> {
            return arrayOfNulls(size)
        }
    }
}
