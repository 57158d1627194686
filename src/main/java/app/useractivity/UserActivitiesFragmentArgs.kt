/*
 * Holds the two flags for the user activities screen and rebuilds them from a navigation Bundle.
 */
package app.useractivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserActivitiesFragmentArgs(
    val showPaymentMessage: Boolean = false,
    val isRescheduleSuccessful: Boolean = false,
) : NavArgs {

    companion object {
        @Suppress("unused, DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserActivitiesFragmentArgs {
            // The class loader is set before any read so the Bundle unpacks with this class's
            // loader.
            bundle.classLoader = UserActivitiesFragmentArgs::class.java.classLoader
            // A missing key falls back to false, matching the constructor default, so an empty
            // Bundle yields both flags false.
            val __showPaymentMessage: Boolean = if (bundle.containsKey("showPaymentMessage")) {
                bundle.getBoolean("showPaymentMessage")
            } else {
                false
            }
            val __isRescheduleSuccessful: Boolean = if (bundle.containsKey("isRescheduleSuccessful")) {
                bundle.getBoolean("isRescheduleSuccessful")
            } else {
                false
            }
            return UserActivitiesFragmentArgs(__showPaymentMessage, __isRescheduleSuccessful)
        }
    }
}
