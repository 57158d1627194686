/*
 * A Parcelable UI model of a service and its entries, parceled by hand. writeToParcel writes the
 * entry count, then each entry's own parcel output, then the scalar fields. createFromParcel reads
 * the count, rebuilds that many entries through PackageServiceEntryUi.CREATOR, and then reads the
 * remaining fields in the same order.
 */
package ru.galvofen.lifestyle.features.ixronia.impl.presentation.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.features.ixronia.api.domain.model.PackageServiceType

data class PackageServiceUi(
    val serviceEntries: List<PackageServiceEntryUi>,
    val name: String,
    val quantity: Int,
    val serviceType: PackageServiceType,
    val clubId: String,
    val clubName: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageServiceUi> =
            object : Parcelable.Creator<PackageServiceUi> {
                override fun createFromParcel(source: Parcel): PackageServiceUi {
                    val size = source.readInt()
                    val serviceEntries = ArrayList<PackageServiceEntryUi>(size)
                    var index = 0
                    // A count of 0 skips the loop and yields an empty list. A count of 3 reads
                    // three entries back to back before the name.
                    while (index != size) {
                        serviceEntries.add(PackageServiceEntryUi.CREATOR.createFromParcel(source))
                        index++
                    }
                    return PackageServiceUi(
                        serviceEntries,
                        source.readString()!!,
                        source.readInt(),
                        PackageServiceType.valueOf(source.readString()!!),
                        source.readString()!!,
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<PackageServiceUi?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The count comes first so the reader knows how many entries to read before it reaches
            // name.
            writeInt(serviceEntries.size)
            for (entry in serviceEntries) {
                // Entries write straight into this parcel with no length prefix of their own, so
                // the reader depends on each entry consuming exactly what it wrote.
                entry.writeToParcel(this, flags)
            }
            writeString(name)
            writeInt(quantity)
            writeString(serviceType.name)
            writeString(clubId)
            writeString(clubName)
        }
    }
}
