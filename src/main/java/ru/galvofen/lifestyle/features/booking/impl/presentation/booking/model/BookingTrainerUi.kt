/*
 * Flattens a trainer into a Parcel and rebuilds it: four nullable strings, then the categories and
 * objectives lists as a count plus elements, and finally liked as an int. createFromParcel must
 * read values in the same order writeToParcel produces them, or every later field shifts.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model

import android.os.Parcel
import android.os.Parcelable

data class BookingTrainerUi(
    val uid: String?,
    val firstName: String?,
    val lastName: String?,
    val photo: String?,
    val categories: List<BookingServiceCategoryUi>,
    val objectives: List<BookingShortObjectiveUi>,
    val liked: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BookingTrainerUi> {
        override fun createFromParcel(parcel: Parcel): BookingTrainerUi {
            return BookingTrainerUi(
                uid = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                photo = parcel.readString(),
                categories = buildList {
                    // Each category is read by BookingServiceCategoryUi's CREATOR, which must read
                    // exactly what its writeToParcel wrote so that the objectives count after it
                    // lines up.
                    repeat(parcel.readInt()) {
                        add(BookingServiceCategoryUi.CREATOR.createFromParcel(parcel))
                    }
                },
                objectives = buildList {
                    repeat(parcel.readInt()) {
                        add(BookingShortObjectiveUi.CREATOR.createFromParcel(parcel))
                    }
                },
                liked = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookingTrainerUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uid)
            writeString(firstName)
            writeString(lastName)
            writeString(photo)
            writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(objectives.size)
            objectives.forEach {
                it.writeToParcel(this, flags)
            }
            // Writes 1 for true and 0 for false, which matches the nonzero check in
            // createFromParcel.
            writeInt(liked.compareTo(false))
        }
    }
}
