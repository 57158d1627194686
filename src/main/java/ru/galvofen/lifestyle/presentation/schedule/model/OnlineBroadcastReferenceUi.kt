/*
 * Holds a broadcast type and url as a Parcelable, written as two strings and read back by CREATOR
 * in the same order.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class OnlineBroadcastReferenceUi(
    val type: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<OnlineBroadcastReferenceUi> {
        /**
         * Reads the strings in the order writeToParcel wrote them; each !! throws
         * NullPointerException if a null was stored.
         */
        override fun createFromParcel(parcel: Parcel) = OnlineBroadcastReferenceUi(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OnlineBroadcastReferenceUi?> {
            return arrayOfNulls(size)
        }
    }
}
