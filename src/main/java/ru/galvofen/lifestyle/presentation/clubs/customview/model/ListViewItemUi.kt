/*
 * A Parcelable list item of four strings, written and read by hand in the order id, name, photo,
 * tags.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import android.os.Parcel
import android.os.Parcelable

data class ListViewItemUi(
    val id: String,
    val name: String,
    val photo: String,
    val tags: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: every field is a string, so a reordering
     * would exchange values without error, and a null throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        photo = parcel.readString()!!,
        tags = parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(photo)
        out.writeString(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListViewItemUi> {
            override fun createFromParcel(parcel: Parcel): ListViewItemUi {
                return ListViewItemUi(parcel)
            }

            override fun newArray(size: Int): Array<ListViewItemUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
