package app.booking.hilt

import A1.A_2
import android.os.Bundle
import android.os.Parcelable
import app.resources.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams

data class ToTrainersBottomSheet(
    val trainersParams: TrainersParams,
) : A_2 {
    override fun b(): Int = ViewIds.toTrainersBottomSheet
    override fun a(): Bundle {
        val __result = Bundle()
        // Parcelable is preferred over Serializable. The "trainersParams" key must match the
        // destination's reader, and any other type throws.
        if (Parcelable::class.java.isAssignableFrom(TrainersParams::class.java)) {
            __result.putParcelable("trainersParams", this.trainersParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrainersParams::class.java)) {
            __result.putSerializable("trainersParams", this.trainersParams as Serializable)
        } else {
            throw UnsupportedOperationException(TrainersParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
