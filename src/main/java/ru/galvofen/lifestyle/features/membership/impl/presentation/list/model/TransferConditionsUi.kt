/*
 * Carries a header and a text as a hand-written Parcelable that writes both strings and reads them
 * back in the same order.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.list.model

import android.os.Parcel
import android.os.Parcelable

data class TransferConditionsUi(
    val header: String,
    val text: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(header)
        writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TransferConditionsUi> {

        /**
         * Both reads use !!, so a parcel holding a null string here throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): TransferConditionsUi {
            return TransferConditionsUi(
                header = source.readString()!!,
                text = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TransferConditionsUi?> {
            return arrayOfNulls(size)
        }
    }
}
