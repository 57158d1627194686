/*
 * A Parcelable grid item of three strings, written and read by hand as id, photo, title.
 */
package ru.galvofen.lifestyle.presentation.clubs.customview.model

import android.os.Parcel
import android.os.Parcelable

data class ClubGridItemUi(
    val id: String,
    val photo: String,
    val title: String
) : Parcelable {

    /**
     * The order must match writeToParcel: all fields are strings, so a swap would not fail but
     * would silently exchange values, and a null string throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        photo = parcel.readString()!!,
        title = parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(photo)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubGridItemUi> {
            override fun createFromParcel(parcel: Parcel): ClubGridItemUi {
                return ClubGridItemUi(parcel)
            }

            override fun newArray(size: Int): Array<ClubGridItemUi?> {
                return arrayOfNulls(size)
            }
        }
    }
}
