/*
 * Club details for the appointment screens, flattened into a Parcel as five strings followed by
 * the access flag as an int.
 */
package ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params

import android.os.Parcel
import android.os.Parcelable

data class ClubDataUi(
    val id: String,
    val name: String,
    val segmentName: String,
    val segmentTypeName: String,
    val phone: String,
    val hasAccess: Boolean
) : Parcelable {
    /**
     * Zero means the object holds no file descriptors.
     */
    override fun describeContents(): Int {

        return 0
    }

    /**
     * The field order here must mirror createFromParcel, because nothing in the parcel labels
     * which string is which.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(segmentName)
        writeString(segmentTypeName)
        writeString(phone)
        // Stored as 1 or 0, and the reader treats any nonzero value as access granted.
        writeInt(if (hasAccess) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<ClubDataUi> {
        override fun createFromParcel(parcel: Parcel): ClubDataUi {
            return with(parcel) {
                ClubDataUi(
                    id = readString() as String,
                    name = readString() as String,
                    segmentName = readString() as String,
                    segmentTypeName = readString() as String,
                    phone = readString() as String,
                    hasAccess = readInt() != 0
                )
            }
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ClubDataUi?> {
            return arrayOfNulls(size)
        }
    }
}
