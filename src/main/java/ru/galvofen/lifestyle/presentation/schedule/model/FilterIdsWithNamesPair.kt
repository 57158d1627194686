/*
 * Parcels two string lists, ids then names, and rebuilds them with createStringArrayList in that
 * same order; changing the order on one side only would swap the lists.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class FilterIdsWithNamesPair(
    val ids: List<String>,
    val names: List<String>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(ids)
        out.writeStringList(names)
    }

    companion object CREATOR : Parcelable.Creator<FilterIdsWithNamesPair> {
        /**
         * A null list read back from the parcel fails at its !!.
         */
        override fun createFromParcel(parcel: Parcel) = FilterIdsWithNamesPair(
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterIdsWithNamesPair>(size)
    }
}
