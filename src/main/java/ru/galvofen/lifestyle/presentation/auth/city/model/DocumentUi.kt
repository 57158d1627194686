/*
 * Describes a document by reference key, display name and link. The three strings are parcelled in
 * that order, so the secondary constructor and CREATOR can rebuild it.
 */
package ru.galvofen.lifestyle.presentation.auth.city.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentUi(
    val nameRef: String,
    val name: String,
    val url: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        nameRef = parcel.readString()!!,
        name = parcel.readString()!!,
        url = parcel.readString()!!
    )

    /**
     * CityDataUi writes each document's fields straight after the list size, so adding or
     * reordering a field here changes that layout as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(nameRef)
        writeString(name)
        writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentUi> {
        override fun createFromParcel(parcel: Parcel): DocumentUi {
            return DocumentUi(parcel)
        }

        override fun newArray(size: Int): Array<DocumentUi?> {
            return arrayOfNulls(size)
        }
    }
}
