/*
 * Rebuilds the duration picker's navigation arguments from a Bundle and requires a non-null
 * DurationPickerParams under the key "params".
 */
package app.duration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.features.selfactivity.impl.presentation.duration.params.DurationPickerParams

data class DurationPickerBottomSheetArgs(
    val params: DurationPickerParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DurationPickerBottomSheetArgs {
            // Setting the class loader lets the bundle unmarshal the app's own params class.
            bundle.classLoader = DurationPickerBottomSheetArgs::class.java.classLoader
            val params: DurationPickerParams?
            if (bundle.containsKey("params")) {
                // This checks the class, not the stored value, so the exception only occurs if
                // DurationPickerParams implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(DurationPickerParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(DurationPickerParams::class.java)
                ) {
                    params = bundle["params"] as DurationPickerParams?
                } else {
                    throw UnsupportedOperationException(
                        DurationPickerParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A present key holding null throws, just as a missing key does, so the returned
                // args always have non-null params.
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return DurationPickerBottomSheetArgs(params)
        }
    }
}
