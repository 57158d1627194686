/*
 * Carries a document's name and url between Android components through hand-written Parcelable
 * support.
 */
package ru.galvofen.lifestyle.features.quarolio.impl.presentation.documents.adapter.model

import android.os.Parcel
import android.os.Parcelable

data class PaperlessDocumentUi(val name: String, val url: String) : Parcelable {

    companion object CREATOR: Parcelable.Creator<PaperlessDocumentUi> {
        /**
         * Reads name, then url, the order writeToParcel writes them; changing either side alone
         * would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel) = PaperlessDocumentUi(
            parcel.readString()!!
            , parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<PaperlessDocumentUi?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(name)
            writeString(url)
        }
    }
}
