/*
 * A Parcelable list row holding a service's uid, name and selection flag. writeToParcel and
 * ServiceUiCreator must use the same field order.
 */
package ru.galvofen.lifestyle.presentation.schedule.filters.privator

import android.os.Parcel
import android.os.Parcelable

data class ServiceUi(
    val uid: String,
    val name: String,
    val isSelected: Boolean,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uid)
        writeString(name)
        // compareTo writes 1 for true and 0 for false, and the creator reads any non-zero value
        // back as true.
        writeInt(isSelected.compareTo(false))
    }

    @Suppress("UNUSED")
    class ServiceUiCreator : Parcelable.Creator<ServiceUi> {
        override fun createFromParcel(parcel: Parcel) = ServiceUi(
            uid = parcel.readString()!!,
            name = parcel.readString()!!,
            isSelected = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ServiceUi>(size)
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<ServiceUi> by ServiceUiCreator()

    override fun describeContents(): Int = 0
}
