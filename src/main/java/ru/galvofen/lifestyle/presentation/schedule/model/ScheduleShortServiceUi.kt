/*
 * Pairs a service uid with its name as a Parcelable holding two non-null strings.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleShortServiceUi(
    val uid: String,
    val name: String
): Parcelable {

    /**
     * Both strings are read with !! because the fields are non-null. A parcel written by
     * writeToParcel always holds two non-null strings, uid first and then name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleShortServiceUi> {
            override fun createFromParcel(parcel: Parcel): ScheduleShortServiceUi {
                return ScheduleShortServiceUi(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleShortServiceUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
