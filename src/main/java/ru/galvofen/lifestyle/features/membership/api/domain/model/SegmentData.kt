/*
 * Pairs a segment name with a SegmentType and parcels both as strings, with the type written as
 * its name.
 */
package ru.galvofen.lifestyle.features.membership.api.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SegmentData(
    val name: String,
    val type: SegmentType
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SegmentData> {
        override fun createFromParcel(parcel: Parcel): SegmentData {
            // valueOf throws IllegalArgumentException when the stored name matches no SegmentType
            // constant, and !! throws if either string is null.
            return SegmentData(parcel.readString()!!, SegmentType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SegmentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type.name)
    }
}
