/*
 * Holds a promo tip for the home screen and parcels its title, type name and promo id as strings
 * in that order, restoring the type by enum name.
 */
package ru.galvofen.lifestyle.presentation.home.model

import android.os.Parcel
import android.os.Parcelable

import home2.HomeTipUi

data class PromoTipUi(
    val title: String,
    val type: PromoTipTypeUi,
    val promoId: String
) : Parcelable, HomeTipUi {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * with(dest) runs the writes on the parcel, and the expression's Unit result matches the
     * interface's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(type.name)
        writeString(promoId)
    }

    companion object CREATOR : Parcelable.Creator<PromoTipUi> {
        override fun createFromParcel(parcel: Parcel): PromoTipUi {
            // All three reads are forced non-null with !!, so reading a null title or id would
            // throw.
            return PromoTipUi(
                parcel.readString()!!,
                PromoTipTypeUi.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoTipUi?> {
            return arrayOfNulls(size)
        }
    }
}
