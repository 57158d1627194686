/*
 * Holds a latitude and longitude pair and writes them to a Parcel as two doubles, latitude first.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Reads latitude then longitude; swapping the order here or in writeToParcel would
            // silently swap the two values.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
