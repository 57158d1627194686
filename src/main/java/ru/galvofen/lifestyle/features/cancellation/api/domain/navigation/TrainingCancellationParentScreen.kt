/*
 * Identifies the screen that opened the cancellation flow and can be parceled by itself. Each
 * constant writes only its name. createFromParcel looks that name up with valueOf, so an unknown
 * name throws IllegalArgumentException and a null string throws NullPointerException.
 */
package ru.galvofen.lifestyle.features.cancellation.api.domain.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Enum to identify which screen initiated the cancellation navigation
 */
enum class TrainingCancellationParentScreen(val label: String) : Parcelable {
    SCHEDULE("schedule_main_screen"),
    MY_PLAN("my_plan"),
    TRAINING_PAGE("group_training_page"),
    ACTIVITY_DETAILS("activity_page");

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<TrainingCancellationParentScreen> {

        override fun createFromParcel(parcel: Parcel): TrainingCancellationParentScreen {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrainingCancellationParentScreen?> {
            return arrayOfNulls(size)
        }
    }
}
