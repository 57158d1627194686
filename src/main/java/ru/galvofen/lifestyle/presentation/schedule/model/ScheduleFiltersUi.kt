/*
 * Holds the chosen time period and payment type filters plus an age range in months, and flattens
 * them into a parcel by hand. Each list is prefixed with its size and the optional upper age with
 * a presence flag. The parcel constructor consumes these values in the same sequence.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleFiltersUi(
    val timePeriodFilters: List<FilterUi>,
    val paymentTypeFilters: List<FilterUi>,
    val minAgeInMonths: Int,
    val maxAgeInMonths: Int?
) : Parcelable {

    // Each list is stored as its size followed by its elements
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { FilterUi.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { FilterUi.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timePeriodFilters.size)
        timePeriodFilters.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(paymentTypeFilters.size)
        paymentTypeFilters.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(minAgeInMonths)
        parcel.run {
            // A flag comes before the optional age so that null and a real value stay distinct.
            // Null writes just 0, while 18 writes 1 then 18, and the reader checks the flag before
            // reading the age.
            if (maxAgeInMonths == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxAgeInMonths)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleFiltersUi> {
            override fun createFromParcel(parcel: Parcel): ScheduleFiltersUi {
                return ScheduleFiltersUi(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleFiltersUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
