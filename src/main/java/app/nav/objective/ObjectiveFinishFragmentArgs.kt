/*
 * Reads the single navigateToScheduleAfterFinish flag from a Bundle. When BundleArgs reports the
 * key absent, fromBundle yields false, the same as the constructor default.
 */
package app.nav.objective

import androidx.navigation.NavArgs
import android.os.Bundle
import navargs.BundleArgs

data class ObjectiveFinishFragmentArgs(
    val navigateToScheduleAfterFinish: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ObjectiveFinishFragmentArgs {
            return ObjectiveFinishFragmentArgs(
                if (BundleArgs.containsArgument(bundle, "bundle", ObjectiveFinishFragmentArgs::class.java, "navigateToScheduleAfterFinish")) {
                    // A present key that holds a non-Boolean value also reads as false.
                    bundle.getBoolean("navigateToScheduleAfterFinish")
                } else false,
            )
        }
    }
}
