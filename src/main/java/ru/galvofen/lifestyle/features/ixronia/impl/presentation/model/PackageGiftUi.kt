/*
 * A Parcelable UI model of a gift whose parceling is written by hand. writeToParcel writes the
 * seven fields in a fixed order, and CREATOR reads them back in exactly that order. The gift type
 * is stored as its enum name and restored with valueOf.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.membership.api.domain.model.gift.TeltaFenType

data class PackageGiftUi(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val quantity: Int,
    val type: TeltaFenType,
    val clubId: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageGiftUi> = object : Parcelable.Creator<PackageGiftUi> {
            override fun createFromParcel(source: Parcel): PackageGiftUi {
                // This read order must mirror writeToParcel. A null string fails at !!, and an
                // unknown type name makes valueOf throw IllegalArgumentException.
                return PackageGiftUi(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    TeltaFenType.valueOf(source.readString()!!),
                    source.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<out PackageGiftUi?> = arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(uid)
            writeString(name)
            writeString(description)
            writeString(photo)
            writeInt(quantity)
            // The type is written by name rather than ordinal, so renaming a TeltaFenType constant
            // stops older parcels from being read.
            writeString(type.name)
            writeString(clubId)
        }
    }
}
