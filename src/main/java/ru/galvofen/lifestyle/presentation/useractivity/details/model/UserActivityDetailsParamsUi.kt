/*
 * Carries the parameters for the user activity details screen through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, with enums stored by name and
 * booleans as 1 or 0 ints.
 */
package ru.galvofen.lifestyle.presentation.useractivity.details.model

import android.os.Parcel
import android.os.Parcelable
import ru.galvofen.lifestyle.domain.useractivity.model.ActivityTrainingType

data class UserActivityDetailsParamsUi(
    val userActivityId: String,
    val trainingType: ActivityTrainingType,
    val trainerPhoto: String,
    val canRepeatEnroll: Boolean,
    val userActivityType: UserActivityTypeUi,
    val isGroupedActivity: Boolean,
    val serviceUid: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserActivityDetailsParamsUi> {
        override fun createFromParcel(parcel: Parcel): UserActivityDetailsParamsUi {
            // Fields are read in exactly the order writeToParcel writes them, and a mismatch
            // shifts every later read. The !! asserts throw if a string slot is null, and valueOf
            // throws IllegalArgumentException if a stored name matches no constant.
            return UserActivityDetailsParamsUi(
                userActivityId = parcel.readString()!!,
                trainingType = ActivityTrainingType.valueOf(parcel.readString()!!),
                trainerPhoto = parcel.readString()!!,
                canRepeatEnroll = parcel.readInt() != 0,
                userActivityType = UserActivityTypeUi.valueOf(parcel.readString()!!),
                isGroupedActivity = parcel.readInt() != 0,
                serviceUid = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserActivityDetailsParamsUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userActivityId)
        dest.writeString(trainingType.name)
        dest.writeString(trainerPhoto)
        // true is written as 1 and false as 0, and reading back with readInt() != 0 turns 1 into
        // true.
        dest.writeInt(if (canRepeatEnroll) 1 else 0)
        dest.writeString(userActivityType.name)
        dest.writeInt(if (isGroupedActivity) 1 else 0)
        dest.writeString(serviceUid)
    }
}
