/*
 * Parcels a service set offered for purchase, with its types, services and tags. writeToParcel and
 * createFromParcel must keep the same field order: three strings, a double, two count-prefixed
 * lists, then a string list. Any field that is added has to go in the same place in both methods.
 */
package ru.galvofen.lifestyle.presentation.serviceset.purchase.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.presentation.serviceset.model.ServiceSetTypeUi

data class ServiceSetForPurchaseUi(
    val uid: String,
    val name: String,
    val photo: String,
    val minPrice: Double,
    val serviceSetTypes: List<ServiceSetTypeUi>,
    val services: List<ServiceOfServiceSetForPurchaseUi>,
    val tags: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceSetForPurchaseUi> {
        override fun createFromParcel(parcel: Parcel): ServiceSetForPurchaseUi {
            return ServiceSetForPurchaseUi(
                uid = parcel.readString()!!,
                name = parcel.readString()!!,
                photo = parcel.readString()!!,
                minPrice = parcel.readDouble(),
                // Each list is written as its size followed by its items
                serviceSetTypes = List(parcel.readInt()) {
                    // Enum constants travel by name, and enumValueOf throws if the stored name
                    // matches no ServiceSetTypeUi constant.
                    enumValueOf<ServiceSetTypeUi>(parcel.readString()!!)
                },
                services = List(parcel.readInt()) {
                    // Each nested service reads its own uid and price from the shared parcel
                    // position, which matches the per-item writeToParcel calls below.
                    ServiceOfServiceSetForPurchaseUi.CREATOR.createFromParcel(
                        parcel
                    )
                },
                tags = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<ServiceSetForPurchaseUi?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uid)
        writeString(name)
        writeString(photo)
        writeDouble(minPrice)
        writeInt(serviceSetTypes.size)
        serviceSetTypes.forEach { writeString(it.name) }
        writeInt(services.size)
        // Services are written inline through their own writeToParcel, so reading them needs no
        // class loader or class name.
        services.forEach { it.writeToParcel(dest, flags) }
        writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
