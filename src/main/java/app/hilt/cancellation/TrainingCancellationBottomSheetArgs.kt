/*
 * Builds the bottom sheet's navigation arguments from a Bundle. It requires one non-null
 * TrainingCancellationParams under the key trainingCancellationParams and also exposes that value
 * as params.
 */
package app.hilt.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.cancellation.api.domain.navigation.TrainingCancellationParams

data class TrainingCancellationBottomSheetArgs(
    val trainingCancellationParams: TrainingCancellationParams
) : NavArgs {

    /** The parameters under the name the sheet reads. */
    val params: TrainingCancellationParams get() = trainingCancellationParams

    companion object {
        /**
         * Lets Java callers reach fromBundle as a static method of the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingCancellationBottomSheetArgs {
            // Set before reading so the Bundle can unmarshal the params class with this module's
            // class loader.
            bundle.classLoader = TrainingCancellationBottomSheetArgs::class.java.classLoader
            val __trainingCancellationParams : TrainingCancellationParams?
            if (bundle.containsKey("trainingCancellationParams")) {
                // The check is on the declared type, so it gives the same answer for every bundle;
                // a type that is neither Parcelable nor Serializable gets
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TrainingCancellationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrainingCancellationParams::class.java)) {
                    __trainingCancellationParams = bundle.get("trainingCancellationParams") as
                            TrainingCancellationParams?
                } else {
                    throw UnsupportedOperationException(TrainingCancellationParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trainingCancellationParams\" is missing and does not have an android:defaultValue")
            }
            // A present key with a null value is rejected just as a missing key is.
            if (__trainingCancellationParams == null) {
                throw IllegalArgumentException("Argument \"trainingCancellationParams\" is marked as non-null but was passed a null value.")
            }
            return TrainingCancellationBottomSheetArgs(__trainingCancellationParams)
        }
    }
}
