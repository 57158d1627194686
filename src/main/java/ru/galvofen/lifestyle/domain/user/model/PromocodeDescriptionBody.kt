/*
 * Two-string text block that Android can pass between components by flattening it into a Parcel
 * and rebuilding it. The header and text are written, and read back, in the same order.
 */
package ru.galvofen.lifestyle.domain.user.model

import android.os.Parcel
import android.os.Parcelable

data class PromocodeDescriptionBody(
    val header: String, val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Header goes first and text second; createFromParcel reads in exactly this order, so swapping
     * either side would cross the two fields.
     */
    override fun writeToParcel(dest: Parcel,flags: Int) = with(dest) {
        writeString(header)
        writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<PromocodeDescriptionBody> {
        override fun createFromParcel(parcel: Parcel): PromocodeDescriptionBody {
            return with(parcel) {
                PromocodeDescriptionBody(
                    header = readString() as String, text = readString() as String
                )
            }
        }

        override fun newArray(size: Int): Array<PromocodeDescriptionBody?> {
            return arrayOfNulls(size)
        }
    }
}
