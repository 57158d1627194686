/*
 * A Parcelable UI model of one service entry, parceled by hand, with fields written and read in
 * the same fixed order. The nullable duration is stored as a flag int, followed by the value only
 * when the value exists.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType

data class PackageServiceEntryUi(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val duration: Int?,
    val trainerKind: String,
    val entryType: PackageServiceEntryType,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageServiceEntryUi> =
            object : Parcelable.Creator<PackageServiceEntryUi> {
                // Field order here must match writeToParcel. PackageServiceUi reads entries inline
                // from its own parcel, so a mismatch also corrupts every field that comes after
                // this entry.
                override fun createFromParcel(source: Parcel): PackageServiceEntryUi =
                    PackageServiceEntryUi(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        // a leading 0 marks a missing duration, 1 a present one
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString()!!,
                        PackageServiceEntryType.valueOf(source.readString()!!),
                    )

                override fun newArray(size: Int): Array<PackageServiceEntryUi?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(uid)
            writeString(name)
            writeString(description)
            writeString(photo)
            // For example, a duration of 45 writes 1 and then 45, while null writes only 0. The
            // reader reads a second int only when the flag is non-zero.
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            writeString(trainerKind)
            // Stored by name. On read, valueOf throws for a name that PackageServiceEntryType
            // lacks.
            writeString(entryType.name)
        }
    }
}
