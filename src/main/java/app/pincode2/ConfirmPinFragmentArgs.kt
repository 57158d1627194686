/*
 * Rebuilds a PIN string and a PinCodeInitialScenario from a navigation Bundle, throwing instead of
 * returning partial arguments whenever either key is missing or holds null.
 */
package app.pincode2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

data class ConfirmPinFragmentArgs(
    val pinCode: String,
    val initialScenario: PinCodeInitialScenario,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPinFragmentArgs {
            // Set first so a Parcelable scenario can be unparcelled with this app's class loader
            // rather than the framework's.
            bundle.classLoader = ConfirmPinFragmentArgs::class.java.classLoader
            // An absent key and a key present with null throw different IllegalArgumentException
            // messages.
            val pinCode = if (bundle.containsKey("pinCode")) {
                bundle.getString("pinCode")
                    ?: throw IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
            }
            val initialScenario = run {
                if (!bundle.containsKey("initialScenario")) {
                    throw IllegalArgumentException("Required argument \"initialScenario\" is missing and does not have an android:defaultValue")
                }
                // Rejects a scenario type that is neither Parcelable nor Serializable before the
                // value is read, with UnsupportedOperationException.
                if (
                    !Parcelable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PinCodeInitialScenario::class.java)
                ) {
                    throw UnsupportedOperationException(PinCodeInitialScenario::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast is unchecked, so a value of another type under this key throws
                // ClassCastException instead.
                bundle.get("initialScenario") as PinCodeInitialScenario?
                    ?: throw IllegalArgumentException("Argument \"initialScenario\" is marked as non-null but was passed a null value.")
            }
            return ConfirmPinFragmentArgs(
                pinCode = pinCode,
                initialScenario = initialScenario,
            )
        }
    }
}
