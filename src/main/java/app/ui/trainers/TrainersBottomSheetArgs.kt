/*
 * Rebuilds the trainers bottom sheet's navigation arguments from a Bundle. The Bundle must hold a
 * non-null TrainersParams under the key "trainersParams". Every failure throws instead of falling
 * back to a default value.
 */
package app.ui.trainers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.booking.impl.presentation.trainers.params.TrainersParams

data class TrainersBottomSheetArgs(
    val trainersParams: TrainersParams,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainersBottomSheetArgs {
            // The class loader is set before reading so that a parcelled TrainersParams can be
            // resolved to its own class when it is unpacked.
            bundle.setClassLoader(TrainersBottomSheetArgs::class.java.classLoader)
            if (bundle.containsKey("trainersParams")) {
                // The check only looks at the fixed TrainersParams class, so which branch runs
                // depends on that class's type and never on the bundle contents.
                val trainersParams = if (Parcelable::class.java.isAssignableFrom(TrainersParams::class.java) || Serializable::class.java.isAssignableFrom(TrainersParams::class.java)) {
                    bundle.get("trainersParams") as TrainersParams?
                } else {
                    throw UnsupportedOperationException(TrainersParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                
                    // A key that is present but holds null is rejected here, separately from the
                    // missing-key case below.
                    if (trainersParams == null) {
                        throw IllegalArgumentException("Argument \"trainersParams\" is marked as non-null but was passed a null value.")
                    }
                return TrainersBottomSheetArgs(
                    trainersParams = trainersParams,
                )
                } else {
                throw IllegalArgumentException("Required argument \"trainersParams\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
