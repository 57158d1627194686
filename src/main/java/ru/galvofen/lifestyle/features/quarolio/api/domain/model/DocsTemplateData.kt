/*
 * Holds one document template's name, URL, code and card UID and parcels them as four strings,
 * which the creator reads back in the order they were written.
 */
package ru.galvofen.lifestyle.features.quarolio.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DocsTemplateData(
    val name: String,
    val url: String,
    val code: String,
    val cardUid: String
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order is name, url, code, cardUid. QuaroLioParams embeds these strings
     * inline, so changing the order breaks that reader as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(code)
        dest.writeString(cardUid)
    }

    companion object CREATOR : Parcelable.Creator<DocsTemplateData> {
        override fun createFromParcel(parcel: Parcel): DocsTemplateData {
            // Each read is asserted non-null; writeToParcel never writes null because every
            // property is a non-null String, so a misaligned or foreign parcel fails here with a
            // NullPointerException.
            val name = parcel.readString()!!
            val url = parcel.readString()!!
            val code = parcel.readString()!!
            val cardUid = parcel.readString()!!

            return DocsTemplateData(name, url, code, cardUid)
        }

        override fun newArray(size: Int): Array<DocsTemplateData?> {
            return arrayOfNulls(size)
        }
    }
}
