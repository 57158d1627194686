/*
 * Carries the two result flags for the planned activities screen across a Parcel, writing each
 * boolean as an int: 1 for true, 0 for false.
 */
package ru.galvofen.lifestyle.presentation.useractivity.planned.params

import android.os.Parcel
import android.os.Parcelable

data class UserActivitiesParams(
    val showBookingSuccessfulMessage: Boolean,
    val isRescheduleSuccessful: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in createFromParcel: the booking flag first, then
     * the reschedule flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (showBookingSuccessfulMessage) 1 else 0)
        writeInt(if (isRescheduleSuccessful) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserActivitiesParams> =
            object : Parcelable.Creator<UserActivitiesParams> {

                override fun createFromParcel(parcel: Parcel): UserActivitiesParams =
                    with(parcel) {
                        // Named arguments are evaluated in the order written, so the first readInt
                        // goes to showBookingSuccessfulMessage; any non-zero value reads as true.
                        UserActivitiesParams(
                            showBookingSuccessfulMessage = readInt() != 0,
                            isRescheduleSuccessful = readInt() != 0,
                        )
                    }

                override fun newArray(size: Int): Array<UserActivitiesParams?> =
                    arrayOfNulls(size)

            }
    }

}
