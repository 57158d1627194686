/*
 * Describes the navigation action to the trainers bottom sheet. It pairs a ViewIds action id with
 * a freshly built Bundle that holds the trainers params.
 */
package app.booking.hilt

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import app.resources.ViewIds
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams

data class ToTrainersBottomSheet(
    val trainersParams: TrainersParams,
) : NavDirections {
    override val actionId: Int get() = ViewIds.toTrainersBottomSheet
    override val arguments: Bundle get() {
        val __result = Bundle()
        // The type test runs on every read of arguments. A params type that is neither Parcelable
        // nor Serializable makes each read throw, and a type that is both is stored as Parcelable.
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
