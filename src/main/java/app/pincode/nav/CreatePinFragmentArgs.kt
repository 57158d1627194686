/*
 * Rebuilds the create-PIN argument from a navigation Bundle.
 */
package app.pincode.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.galvofen.lifestyle.presentation.auth.pincode.common.models.PinCodeInitialScenario

/**
 * The create-PIN screen's argument: why PIN setup was opened.
 */
data class CreatePinFragmentArgs(
    val initialScenario: PinCodeInitialScenario,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePinFragmentArgs {
            // This is set before get, so the stored scenario's class can be resolved.
            bundle.classLoader = CreatePinFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("initialScenario")) {
                throw IllegalArgumentException("Required argument \"initialScenario\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a null value both throw IllegalArgumentException; a stored value
            // of another type throws ClassCastException on the cast.
            val initialScenario = bundle.get("initialScenario") as PinCodeInitialScenario?
                ?: throw IllegalArgumentException("Argument \"initialScenario\" is marked as non-null but was passed a null value.")
            return CreatePinFragmentArgs(initialScenario)
        }
    }
}
