/*
 * Holds a country code and its mask, and parcels them as two strings, code first and then mask,
 * which the secondary constructor reads back in the same order.
 */
package ru.galvofen.lifestyle.presentation.auth.city.model

import android.os.Parcel
import android.os.Parcelable

data class CountryCodeUi(
    val code: String,
    val mask: String
) : Parcelable {

    /**
     * CityDataUi calls this constructor in the middle of its own parcel, so the field order here
     * is part of that layout too.
     */
    constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        mask = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(mask)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CountryCodeUi> {
        override fun createFromParcel(parcel: Parcel): CountryCodeUi {
            return CountryCodeUi(parcel)
        }

        override fun newArray(size: Int): Array<CountryCodeUi?> {
            return arrayOfNulls(size)
        }
    }
}
