/*
 * Carries the selected trainers and services as one Parcelable. It has the same two fields as
 * ScheduleFiltersParams, without the filter state.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleFiltersResult(
    val selectedTrainersData: FilterIdsWithNamesPair,
    val selectedServicesData: FilterIdsWithNamesPair
): Parcelable {

    /**
     * Each part is written by calling its own writeToParcel directly, so no class name goes into
     * the parcel. Reading relies on the known type and order: trainers first, then services.
     */
    constructor(parcel: Parcel) : this(
        FilterIdsWithNamesPair.CREATOR.createFromParcel(parcel),
        FilterIdsWithNamesPair.CREATOR.createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedTrainersData.writeToParcel(parcel, flags)
        selectedServicesData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleFiltersResult> {
            override fun createFromParcel(parcel: Parcel): ScheduleFiltersResult {
                return ScheduleFiltersResult(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleFiltersResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
