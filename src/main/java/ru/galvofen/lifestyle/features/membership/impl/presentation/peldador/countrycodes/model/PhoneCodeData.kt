/*
 * Carries a phone code, a city name and a mask between screens as a hand-written Parcelable.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.countrycodes.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneCodeData(
    val phoneCode: String,
    val cityName: String,
    val mask: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, and a null string read
        // back throws NullPointerException at !!.
        dest.writeString(phoneCode)
        dest.writeString(cityName)
        dest.writeString(mask)
    }
    companion object CREATOR : Parcelable.Creator<PhoneCodeData> {
        override fun createFromParcel(parcel: Parcel) = PhoneCodeData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<PhoneCodeData>(size)
    }
}
