/*
 * Carries one objective's display fields and lets Android pass it between components by flattening
 * it into a Parcel and rebuilding it. writeToParcel and the creator must handle the same fields in
 * the same order, because a Parcel stores no field names.
 */
package ru.galvofen.lifestyle.presentation.objective.model

import android.os.Parcel
import android.os.Parcelable

/**
 * UI representation of a user objective.
 */
data class WelbeLiaDataUi(
    val uid: String,
    val name: String,
    val description: String,
    val shortDescription: String,
    val order: Int,
    val isActual: Boolean,
    val image: String,
    val photos: List<String>,
    val videos: List<String>,
    val color: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Values are written in declaration order, so adding or moving a field here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        out.writeString(description)
        out.writeString(shortDescription)
        out.writeInt(order)
        // The boolean is stored as an int, 1 for true and 0 for false, and any non-zero value
        // reads back as true.
        out.writeInt(if (isActual) 1 else 0)
        out.writeString(image)
        out.writeStringList(photos)
        out.writeStringList(videos)
        out.writeString(color)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Android Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WelbeLiaDataUi> =
            WelbeLiaDataUiCreator
    }

    private object WelbeLiaDataUiCreator : Parcelable.Creator<WelbeLiaDataUi> {
        override fun createFromParcel(parcel: Parcel): WelbeLiaDataUi {
            return WelbeLiaDataUi(
                uid = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                order = parcel.readInt(),
                isActual = parcel.readInt() != 0,
                image = parcel.readString()!!,
                photos = parcel.createStringArrayList()!!,
                videos = parcel.createStringArrayList()!!,
                color = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WelbeLiaDataUi?> = arrayOfNulls(size)
    }
}
