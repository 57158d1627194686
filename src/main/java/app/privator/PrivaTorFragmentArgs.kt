/*
 * Reads the required privaTorParams navigation argument from a Bundle and wraps it, throwing
 * instead of returning when the argument is absent or unusable.
 */
package app.privator

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.schedule.model.PrivaTorParams

data class PrivaTorFragmentArgs(
    val privaTorParams: PrivaTorParams
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PrivaTorFragmentArgs {
            // The bundle needs the app's class loader to rebuild PrivaTorParams from its stored
            // form.
            bundle.classLoader = PrivaTorFragmentArgs::class.java.classLoader
            val __privaTorParams : PrivaTorParams?
            if (bundle.containsKey("privaTorParams")) {
                // This check depends only on the type. The else branch is reached only if
                // PrivaTorParams implements neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(PrivaTorParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PrivaTorParams::class.java)) {
                    // The deprecated untyped get is the reason for the suppression above. A stored
                    // value of another type fails here with ClassCastException.
                    __privaTorParams = bundle.get("privaTorParams") as PrivaTorParams?
                    if (__privaTorParams == null) {
                        // A key that is present but holds null is rejected, just as a missing key
                        // is.
                        throw IllegalArgumentException("Argument \"privaTorParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${PrivaTorParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot build the args.
                throw IllegalArgumentException("Required argument \"privaTorParams\" is missing and does not have an android:defaultValue")
            }
            return PrivaTorFragmentArgs(privaTorParams = __privaTorParams)
        }
    }
}
