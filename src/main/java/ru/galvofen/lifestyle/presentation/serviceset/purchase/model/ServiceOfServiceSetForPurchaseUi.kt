/*
 * Makes a service's uid and price Parcelable so it can be passed between Android components.
 * createFromParcel reads the fields in the same order that writeToParcel writes them.
 */
package ru.galvofen.lifestyle.presentation.serviceset.purchase.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceOfServiceSetForPurchaseUi(
    val uid: String,
    val price: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceOfServiceSetForPurchaseUi> {
        override fun createFromParcel(parcel: Parcel): ServiceOfServiceSetForPurchaseUi {
            // The !! throws if the parcel holds a null string where uid belongs.
            return ServiceOfServiceSetForPurchaseUi(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<ServiceOfServiceSetForPurchaseUi?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uid)
        writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

}
