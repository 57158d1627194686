/*
 * Wraps a single text value and parcels it as one string.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InformationAboutGifts(
    val text: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<InformationAboutGifts> {
        override fun createFromParcel(parcel: Parcel): InformationAboutGifts {
            // Since text is non-null, the !! throws a NullPointerException if the parcel holds a
            // null string at this position.
            return InformationAboutGifts(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InformationAboutGifts?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
