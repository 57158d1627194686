/*
 * Turns a booking service into a Parcel and back by hand, so both sides must agree field by field.
 * writeToParcel writes three strings, then a nullable liked flag, then each list as a count
 * followed by its elements. CREATOR.createFromParcel reads them back in exactly that order. Nested
 * items go through their own classes' Parcelable code.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcel
import android.os.Parcelable

data class BookingServiceUi(
    val uid: String?,
    val name: String?,
    val photo: String?,
    val liked: Boolean?,
    val objectives: List<BookingShortObjectiveUi>,
    val entries: List<BookingServiceEntryUi>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookingServiceUi> {

        override fun createFromParcel(parcel: Parcel): BookingServiceUi {
            return BookingServiceUi(
                uid = parcel.readString(),
                name = parcel.readString(),
                photo = parcel.readString(),
                liked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                objectives = buildList {
                    // The count written before the list sets how many elements are read, and a
                    // count of zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(BookingShortObjectiveUi.CREATOR.createFromParcel(parcel))
                    }
                },
                entries = buildList {
                    repeat(parcel.readInt()) {
                        add(BookingServiceEntryUi.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BookingServiceUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uid)
            writeString(name)
            writeString(photo)
            // Nullable flag: presence marker first, then the value
            if (liked == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // compareTo(false) gives 1 for true and 0 for false.
                writeInt(liked.compareTo(false))
            }
            writeInt(objectives.size)
            objectives.forEach { bookingShortObjectiveUi ->
                bookingShortObjectiveUi.writeToParcel(dest, flags)
            }
            writeInt(entries.size)
            entries.forEach { bookingServiceEntryUi ->
                bookingServiceEntryUi.writeToParcel(dest, flags)
            }
        }
    }
}
