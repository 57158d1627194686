/*
 * Rebuilds the PIN-entry screen's navigation arguments from a Bundle and throws if the biometrics
 * flag is absent.
 */
package app.auth.pincode

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterPinFragmentArgs(
    val isUserWantsToUseBiometrics: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterPinFragmentArgs {
            bundle.classLoader = EnterPinFragmentArgs::class.java.classLoader
            val __isUserWantsToUseBiometrics : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would hide an absent argument.
            if (bundle.containsKey("isUserWantsToUseBiometrics")) {
                __isUserWantsToUseBiometrics = bundle.getBoolean("isUserWantsToUseBiometrics")
            } else {
                throw IllegalArgumentException("Required argument \"isUserWantsToUseBiometrics\" is missing and does not have an android:defaultValue")
            }
            return EnterPinFragmentArgs(__isUserWantsToUseBiometrics)
        }
    }
}
