/*
 * Bundles the schedule filter state with the selected trainers and services into one Parcelable
 * value. Each part writes itself inline into the same parcel, and the parcel constructor reads the
 * parts back in that same order.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleFiltersParams(
    val scheduleFilters: ScheduleFiltersUi,
    val selectedTrainersData: FilterIdsWithNamesPair,
    val selectedServicesData: FilterIdsWithNamesPair
): Parcelable {

    /**
     * Reads the parts in exactly the order writeToParcel writes them. Swapping any two would
     * misread the stream, because nothing in the parcel marks where one part ends.
     */
    constructor(parcel: Parcel) : this(
        ScheduleFiltersUi.CREATOR.createFromParcel(parcel),
        FilterIdsWithNamesPair.CREATOR.createFromParcel(parcel),
        FilterIdsWithNamesPair.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scheduleFilters.writeToParcel(parcel, flags)
        selectedTrainersData.writeToParcel(parcel, flags)
        selectedServicesData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleFiltersParams> {
            override fun createFromParcel(parcel: Parcel): ScheduleFiltersParams {
                return ScheduleFiltersParams(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleFiltersParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
