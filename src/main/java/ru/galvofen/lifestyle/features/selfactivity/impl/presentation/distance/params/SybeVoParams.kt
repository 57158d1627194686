/*
 * Carries km and meters values plus the kmOptions and metersOptions lists through an Android
 * Parcel. All values are written as ints in a fixed order and read back in that same order.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.distance.params

import android.os.Parcel
import android.os.Parcelable

data class SybeVoParams(
    val km: Int,
    val meters: Int,
    val kmOptions: Array<Int>,
    val metersOptions: Array<Int>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SybeVoParams> {
        override fun createFromParcel(parcel: Parcel): SybeVoParams {
            // Reading must mirror writeToParcel exactly: km, meters, then each array as its size
            // followed by that many ints. For kmOptions [5, 10], the stream holds 2, 5, 10.
            return SybeVoParams(
                parcel.readInt(),
                parcel.readInt(),
                Array(parcel.readInt()) { parcel.readInt() },
                Array(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<SybeVoParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(km)
            writeInt(meters)
            writeInt(kmOptions.size)
            kmOptions.forEach { writeInt(it) }
            writeInt(metersOptions.size)
            metersOptions.forEach { writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
