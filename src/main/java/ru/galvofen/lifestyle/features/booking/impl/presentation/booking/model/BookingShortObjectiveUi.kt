/*
 * Carries a short objective's uid, name and color across a Parcel as three nullable strings.
 * createFromParcel reads them in the same order that writeToParcel writes them, and
 * BookingServiceUi and BookingTrainerUi call both directly for their objective lists.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcel
import android.os.Parcelable

data class BookingShortObjectiveUi(
    val uid: String?,
    val name: String?,
    val color: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookingShortObjectiveUi> {

        override fun createFromParcel(parcel: Parcel): BookingShortObjectiveUi {
            return BookingShortObjectiveUi(
                uid = parcel.readString(),
                name = parcel.readString(),
                color = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingShortObjectiveUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Any change to this order needs the same change in createFromParcel, because the
            // Parcel stores no field names.
            writeString(uid)
            writeString(name)
            writeString(color)
        }
    }
}
