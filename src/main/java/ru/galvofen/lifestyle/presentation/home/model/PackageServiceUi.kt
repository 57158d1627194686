/*
 * Groups a package service's entries with its name, quantity, type and club. It parcels the
 * entries inline by calling each entry's own writeToParcel instead of the Parcel's list helpers.
 * Reading mirrors this: the entry count comes first, then that many entries through
 * PackageServiceEntryUi.CREATOR, then the remaining fields.
 */
package ru.galvofen.lifestyle.presentation.home.model

import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType
import android.os.Parcel
import android.os.Parcelable

data class PackageServiceUi(
    val serviceEntries: List<PackageServiceEntryUi>,
    val name: String,
    val quantity: Int,
    val serviceType: PackageServiceType,
    val clubId: String,
    val clubName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entries are written as a count followed by each entry, without null markers
        dest.writeInt(this.serviceEntries.size)
        for (entry in this.serviceEntries) {
            // Each entry writes into the same parcel, so its record sits directly after the
            // previous one, and flags are passed through unchanged.
            entry.writeToParcel(dest, flags)
        }
        dest.writeString(this.name)
        dest.writeInt(this.quantity)
        dest.writeString(this.serviceType.name)
        dest.writeString(this.clubId)
        dest.writeString(this.clubName)
    }

    companion object CREATOR : Parcelable.Creator<PackageServiceUi> {
        override fun createFromParcel(parcel: Parcel): PackageServiceUi {
            // The count tells the reader how many entry records to consume before the name; with
            // two entries, two records are read and the next string is the service name.
            val size = parcel.readInt()
            // Sized to the count up front so the list does not grow while adding.
            val serviceEntries = ArrayList<PackageServiceEntryUi>(size)
            for (index in 0 until size) {
                serviceEntries.add(PackageServiceEntryUi.CREATOR.createFromParcel(parcel))
            }
            // serviceType is restored by name with valueOf, and every string is forced non-null.
            return PackageServiceUi(
                serviceEntries,
                parcel.readString()!!,
                parcel.readInt(),
                PackageServiceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PackageServiceUi?> {
            return arrayOfNulls(size)
        }
    }
}
