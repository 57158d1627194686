/*
 * Carries one service's display data between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: three nullable
 * strings, two booleans stored as ints, an objective count, then each objective in turn. Any field
 * added to one side has to be added at the same position on the other.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.service.models

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.features.booking.impl.presentation.booking.model.BookingShortObjectiveUi

data class ServiceUi(
    val uid: String?,
    val name: String?,
    val image: String?,
    val actual: Boolean,
    val isSelected: Boolean,
    val objectives: List<BookingShortObjectiveUi>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
        dest.writeString(image)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (actual) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        // The count goes first so the reader knows how many objectives follow; each objective is
        // written by its own writeToParcel, so its format must match
        // BookingShortObjectiveUi.CREATOR.
        dest.writeInt(objectives.size)
        objectives.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceUi> =
            object : Parcelable.Creator<ServiceUi> {
                // List(n) calls the objective CREATOR n times in sequence, each call consuming one
                // objective from the parcel; a count of 0 gives an empty list.
                override fun createFromParcel(source: Parcel): ServiceUi =
                    ServiceUi(
                        uid = source.readString(),
                        name = source.readString(),
                        image = source.readString(),
                        actual = source.readInt() != 0,
                        isSelected = source.readInt() != 0,
                        objectives = List(source.readInt()) { BookingShortObjectiveUi.CREATOR.createFromParcel(source) },
                    )

                override fun newArray(size: Int): Array<ServiceUi?> = arrayOfNulls(size)
            }
    }
}
