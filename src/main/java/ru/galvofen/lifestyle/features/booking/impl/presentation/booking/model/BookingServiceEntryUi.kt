/*
 * Parcels a bookable entry by hand, and writeToParcel and createFromParcel must agree field by
 * field. Nullable numbers go as an int presence flag before the value, strings go as nullable
 * strings, the enum goes as its name and the boolean goes as an int.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One bookable entry (duration, trainer kind, price) of a service, with the uid of its service.
 */
data class BookingServiceEntryUi(
    val duration: Long?,
    val serviceUid: String?,
    val trainerKind: String?,
    val price: Double?,
    val uid: String?,
    val serviceType: BookingServiceEntryTypeUi?,
    val serviceKind: String?,
    val isOnline: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookingServiceEntryUi> {

        override fun createFromParcel(parcel: Parcel): BookingServiceEntryUi {
            // Each readInt before duration and price is the flag that writeToParcel wrote: 0 gives
            // null and skips the value, and any other int reads it. isOnline is true for any
            // non-zero int.
            return BookingServiceEntryUi(
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                serviceUid = parcel.readString(),
                trainerKind = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                uid = parcel.readString(),
                serviceType = parcel.readString()?.let { BookingServiceEntryTypeUi.valueOf(it) },
                serviceKind = parcel.readString(),
                isOnline = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookingServiceEntryUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Example: a duration of 3600 writes 1 and then 3600, while null writes only 0, so the
            // reader must not read a long then.
            if (duration == null) writeInt(0) else { writeInt(1); writeLong(duration) }
            writeString(serviceUid)
            writeString(trainerKind)
            if (price == null) writeInt(0) else { writeInt(1); writeDouble(price) }
            writeString(uid)
            // serviceType goes by name so that valueOf in createFromParcel maps it back, and a
            // null type stays null.
            writeString(serviceType?.name)
            writeString(serviceKind)
            writeInt(if (isOnline) 1 else 0)
        }
    }
}
