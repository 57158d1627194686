package app.nav.objective

import androidx.navigation.NavArgs
import android.os.Bundle
import bundles.BundleArgs

data class ObjectiveFinishFragmentArgs(
    val navigateToScheduleAfterFinish: Boolean = false,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ObjectiveFinishFragmentArgs {
            return ObjectiveFinishFragmentArgs(
                if (BundleArgs.hasArgument(bundle, "bundle", ObjectiveFinishFragmentArgs::class.java, "navigateToScheduleAfterFinish")) {
                    bundle.getBoolean("navigateToScheduleAfterFinish")
                } else false,
            )
        }
    }
}
