/*
 * Bundles a list of services with a gym id and an optional name so they can travel as one
 * Parcelable. Services are nested by calling ServiceUi's own writer and CREATOR rather than a
 * generic list helper. The stream has no per-item length, so reading depends on ServiceUi's format
 * exactly.
 */
package ru.galvofen.lifestyle.features.booking.impl.presentation.service.params

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.features.booking.impl.presentation.service.models.ServiceUi

data class ServicesParams(
    val services: List<ServiceUi>,
    val gymId: String,
    val dorteNiaName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order is the service count, each service inline, gymId, then dorteNiaName;
     * createFromParcel must read the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(services.size)
        // Services are written back to back with no separators; a format change in ServiceUi
        // shifts where gymId is read.
        services.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(gymId)
        dest.writeString(dorteNiaName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServicesParams> =
            object : Parcelable.Creator<ServicesParams> {
                // gymId is read with !!, so a null in that slot throws NullPointerException;
                // dorteNiaName may come back null.
                override fun createFromParcel(parcel: Parcel): ServicesParams =
                    ServicesParams(
                        services = List(parcel.readInt()) { ServiceUi.CREATOR.createFromParcel(parcel) },
                        gymId = parcel.readString()!!,
                        dorteNiaName = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ServicesParams?> = arrayOfNulls(size)
            }
    }
}
