/*
 * Carries the selected trainer ids and the parent screen into the trainer filter as a Parcelable,
 * writing the ids and then the enum's name and reading them back in that order.
 */
package ru.galvofen.lifestyle.presentation.schedule.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeTrainersParams(
    val selectedTrainersIds: List<String>,
    val parentScreen: ChangeTrainersParentScreen
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(selectedTrainersIds)
        out.writeString(parentScreen.name)
    }

    companion object CREATOR : Parcelable.Creator<ChangeTrainersParams> {
        /**
         * valueOf throws if the stored name matches no ChangeTrainersParentScreen constant, and
         * each !! throws on a null read.
         */
        override fun createFromParcel(parcel: Parcel) = ChangeTrainersParams(
            parcel.createStringArrayList()!!,
            ChangeTrainersParentScreen.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangeTrainersParams>(size)
    }
}
