/*
 * Bundles what the training cancellation flow needs about one training, plus the screen that
 * opened it, so it can travel as a Parcelable. writeToParcel and createFromParcel must keep
 * exactly the same field order: an int, the parent screen written by its own enum, seven strings,
 * three flags, the training type name, one more flag and the cancellation conditions. Booleans
 * travel as the ints 1 or 0.
 */
package ru.galvofen.lifestyle.features.cancellation.api.domain.navigation

import android.os.Parcel
import android.os.Parcelable

import ru.galvofen.lifestyle.features.cancellation.api.domain.model.ActivityTrainingType

data class TrainingCancellationParams(
    val parentScreenId: Int,
    val parentScreen: TrainingCancellationParentScreen,
    val trainingId: String,
    val clubId: String,
    val clubName: String,
    val trainingName: String,
    val trainerId: String,
    val serviceId: String,
    val phone: String,
    val isTrainingPaid: Boolean,
    val isTrainingCanCancel: Boolean,
    val isFree: Boolean,
    val trainingType: ActivityTrainingType,
    val isGrouped: Boolean,
    val conditionsCancel: String,
) : Parcelable {

    /** Whether the class is a grouped activity, under the name the cancellation sheet reads. */
    val isGroupedActivity: Boolean get() = isGrouped


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(parentScreenId)
        // Delegates to the enum, which writes its name as one string; createFromParcel reads it
        // back with the enum's creator at the same position.
        parentScreen.writeToParcel(out, flags)
        out.writeString(trainingId)
        out.writeString(clubId)
        out.writeString(clubName)
        out.writeString(trainingName)
        out.writeString(trainerId)
        out.writeString(serviceId)
        out.writeString(phone)
        out.writeInt(if (isTrainingPaid) 1 else 0)
        out.writeInt(if (isTrainingCanCancel) 1 else 0)
        out.writeInt(if (isFree) 1 else 0)
        // Written by name rather than ordinal, so reordering ActivityTrainingType does not shift
        // values; a name missing from the enum makes valueOf throw on read.
        out.writeString(trainingType.name)
        out.writeInt(if (isGrouped) 1 else 0)
        out.writeString(conditionsCancel)
    }

    companion object CREATOR : Parcelable.Creator<TrainingCancellationParams> {

        override fun createFromParcel(parcel: Parcel): TrainingCancellationParams = TrainingCancellationParams(
            parentScreenId = parcel.readInt(),
            parentScreen = TrainingCancellationParentScreen.createFromParcel(parcel),
            trainingId = parcel.readString()!!,
            clubId = parcel.readString()!!,
            clubName = parcel.readString()!!,
            trainingName = parcel.readString()!!,
            trainerId = parcel.readString()!!,
            serviceId = parcel.readString()!!,
            phone = parcel.readString()!!,
            isTrainingPaid = parcel.readInt() != 0,
            isTrainingCanCancel = parcel.readInt() != 0,
            isFree = parcel.readInt() != 0,
            trainingType = ActivityTrainingType.valueOf(parcel.readString()!!),
            isGrouped = parcel.readInt() != 0,
            conditionsCancel = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<TrainingCancellationParams?> {
            return arrayOfNulls(size)
        }
    }
}
