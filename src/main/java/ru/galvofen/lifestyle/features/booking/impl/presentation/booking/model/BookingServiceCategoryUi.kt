/*
 * Three nullable strings parceled by hand. writeToParcel and createFromParcel must keep the same
 * field order: name, serviceKind, serviceType.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A trainer's service category as the booking sheets show it (from BookingServiceCategory).
 */
data class BookingServiceCategoryUi(
    val name: String?,
    val serviceKind: String?,
    val serviceType: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookingServiceCategoryUi> {

        override fun createFromParcel(parcel: Parcel): BookingServiceCategoryUi {
            // Reads in the order writeToParcel writes. writeString and readString carry null
            // themselves, so no presence flag is needed here.
            return BookingServiceCategoryUi(
                name = parcel.readString(),
                serviceKind = parcel.readString(),
                serviceType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingServiceCategoryUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Changing this order needs the same change in createFromParcel, or the fields come
            // back swapped.
            writeString(name)
            writeString(serviceKind)
            writeString(serviceType)
        }
    }
}
