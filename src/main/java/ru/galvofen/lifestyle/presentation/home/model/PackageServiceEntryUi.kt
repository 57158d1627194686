/*
 * Carries one entry of a package service for the UI and writes it to a Parcel in declaration
 * order. The nullable duration is encoded as a presence flag followed by its value. The creator
 * reads the same order back and forces every string to be non-null.
 */
package ru.galvofen.lifestyle.presentation.home.model

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceEntryType
import android.os.Parcel
import android.os.Parcelable

data class PackageServiceEntryUi(
    val uid: String,
    val name: String,
    val description: String,
    val photo: String,
    val duration: Int?,
    val trainerKind: String,
    val entryType: PackageServiceEntryType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uid)
        dest.writeString(this.name)
        dest.writeString(this.description)
        dest.writeString(this.photo)
        // The argument is evaluated before this outer write. So for duration = 45 the inner
        // writeInt(1) runs first and then 45 is written, while for null only the elvis 0 is
        // written. A duration of 0 still writes 1 then 0, because let runs on any non-null value.
        dest.writeInt(
            this.duration?.let {
                dest.writeInt(1)
                this.duration
            } ?: 0
        )
        dest.writeString(this.trainerKind)
        // entryType is stored by name and restored with PackageServiceEntryType.valueOf.
        dest.writeString(this.entryType.name)
    }

    companion object CREATOR : Parcelable.Creator<PackageServiceEntryUi> {
        override fun createFromParcel(parcel: Parcel): PackageServiceEntryUi {
            return PackageServiceEntryUi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only after a non-zero flag, so this second read takes the duration
                    // itself.
                    parcel.readInt()
                },
                parcel.readString()!!,
                PackageServiceEntryType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PackageServiceEntryUi?> {
            return arrayOfNulls(size)
        }
    }
}
