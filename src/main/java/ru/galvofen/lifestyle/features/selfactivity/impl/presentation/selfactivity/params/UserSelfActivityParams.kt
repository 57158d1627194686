/*
 * Hand-written Parcelable carrying an optional user activity id and a source id. writeToParcel and
 * createFromParcel must use the same field order: the string first, then the int.
 */
package ru.galvofen.lifestyle.features.selfactivity.impl.presentation.selfactivity.params

import android.os.Parcel
import android.os.Parcelable

data class UserSelfActivityParams(
    val userActivityId: String?,
    val sourceId: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // writeString accepts null, and readString returns null on the reading side, so a
            // missing id survives the round trip.
            writeString(userActivityId)
            writeInt(sourceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserSelfActivityParams> {
        override fun createFromParcel(parcel: Parcel): UserSelfActivityParams =
            with(parcel) {
                UserSelfActivityParams(
                    userActivityId = readString(),
                    sourceId = readInt()
                )
            }

        override fun newArray(size: Int): Array<UserSelfActivityParams?> =
            arrayOfNulls(size)
    }
}
