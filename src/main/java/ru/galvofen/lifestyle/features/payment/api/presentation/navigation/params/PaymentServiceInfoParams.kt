/*
 * Carries a service id and its PaymentServiceType between screens as a Parcelable, and compares
 * instances by both fields. writeToParcel writes the id and then has the type write itself, and
 * CREATOR reads them back in that order, so both must change together.
 */
package ru.galvofen.lifestyle.features.payment.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

class PaymentServiceInfoParams(
    val serviceId: String,
    val serviceType: PaymentServiceType,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentServiceInfoParams) return false

        if (serviceId != other.serviceId) return false
        if (serviceType != other.serviceType) return false

        return true
    }

    /**
     * Combines both field hashes with a multiplier of 31, so instances that are equal under equals
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentServiceInfoParams(serviceId=$serviceId, serviceType=$serviceType)"
    }


    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(serviceId)
        // The type's own bytes follow the id string in the parcel.
        serviceType.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentServiceInfoParams> = object : Parcelable.Creator<PaymentServiceInfoParams> {
            // Reads the id before the type, as writeToParcel writes them, and a null id string
            // throws at the non-null assertion.
            override fun createFromParcel(parcel: Parcel): PaymentServiceInfoParams = PaymentServiceInfoParams(
                parcel.readString()!!,
                PaymentServiceType.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PaymentServiceInfoParams?> = arrayOfNulls(size)
        }
    }
}
