/*
 * Parcels the arguments for the success popup, writing and reading phone, receiver name and share
 * type in the same order.
 */
package ru.galvofen.lifestyle.features.membership.impl.presentation.peldador.successpopup.model

import android.os.Parcel
import android.os.Parcelable

data class SuccessShareArgs(
    val phone: String,
    val receiverName: String,
    val type: ShareType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(receiverName)
        // ShareType is written as its name and read back through valueOf, which throws for a name
        // with no matching constant.
        dest.writeString(type.name)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessShareArgs> {
            override fun createFromParcel(source: Parcel): SuccessShareArgs {
                return SuccessShareArgs(
                    source.readString()!!,
                    source.readString()!!,
                    ShareType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<out SuccessShareArgs?> {
                return arrayOfNulls(size)
            }

        }
    }
}
