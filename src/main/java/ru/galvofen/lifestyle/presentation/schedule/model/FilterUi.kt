/*
 * Describes one filter option by id, name, selection flag, an isAll flag and an optional icon
 * color, and parcels these field by field in declaration order.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class FilterUi(
    val id: String,
    val name: String,
    val isSelected: Boolean,
    val isAll: Boolean = false,
    val iconColor: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Builds a new option that keeps every field except isSelected, which gives the same result as
     * copy(isSelected = ...).
     */
    fun copyWithSelection(isSelected: Boolean) = CREATOR.copyWithSelection(this, isSelected)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // Booleans travel as the ints 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isAll) 1 else 0)
        out.writeString(iconColor)
    }

    companion object CREATOR : Parcelable.Creator<FilterUi> {
        /**
         * The reads follow writeToParcel's order; iconColor alone is read without !!, so it is the
         * only field that may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = FilterUi(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterUi>(size)

        fun copyWithSelection(filterUi: FilterUi, isSelected: Boolean) = FilterUi(
            id = filterUi.id,
            name = filterUi.name,
            isSelected = isSelected,
            isAll = filterUi.isAll,
            iconColor = filterUi.iconColor
        )
    }
}
