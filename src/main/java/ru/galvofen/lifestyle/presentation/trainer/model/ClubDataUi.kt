/*
 * Parcelable UI model of a club that also acts as a SelectableItem through its overridden id and
 * name. writeToParcel writes five strings and then two booleans as 1/0 ints. The private Parcel
 * constructor reads them back in that same order, so CREATOR is the only way to rebuild an
 * instance from a Parcel.
 */
package ru.galvofen.lifestyle.presentation.trainer.model

import android.os.Parcel
import android.os.Parcelable

import app.mapping2.SelectableItem

data class ClubDataUi(
    override val id: String,
    override val name: String = "",
    val segmentName: String = "",
    val segmentTypeName: String = "",
    val phone: String = "",
    val hasAccess: Boolean = false,
    val isBase: Boolean = false,
) : SelectableItem, Parcelable {

    /**
     * checkNotNull throws IllegalStateException if any string slot reads back null, so every
     * string field must have been written non-null.
     */
    private constructor(parcel: Parcel): this(
        id = checkNotNull(parcel.readString()),
        name = checkNotNull(parcel.readString()),
        segmentName = checkNotNull(parcel.readString()),
        segmentTypeName = checkNotNull(parcel.readString()),
        phone = checkNotNull(parcel.readString()),
        hasAccess = parcel.readInt() != 0,
        isBase = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(segmentName)
        parcel.writeString(segmentTypeName)
        parcel.writeString(phone)
        parcel.writeInt(if (hasAccess) 1 else 0)
        parcel.writeInt(if (isBase) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClubDataUi> {

        override fun createFromParcel(parcel: Parcel) = ClubDataUi(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ClubDataUi>(size)
    }
}
