/*
 * Carries a filter tag's id and name across Android Parcels: writeToParcel writes both strings,
 * and CREATOR reads them back in that same order.
 */
package ru.galvofen.lifestyle.presentation.filters.manager.model

import android.os.Parcel
import android.os.Parcelable

data class FilterTags(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FilterTags> {
        /**
         * Reading order must match writing order, and a null string here throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): FilterTags = FilterTags(
            id = parcel.readString()!!,
            name = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FilterTags?> = arrayOfNulls(size)
    }
}
