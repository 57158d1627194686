package app.nav.objective

import A1.e_2
import android.os.Bundle
import bundles.BundleArgs

data class ObjectiveFinishFragmentArgs(
    val navigateToScheduleAfterFinish: Boolean = false,
) : e_2 {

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
