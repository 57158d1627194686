/*
 * Reads the objective list screen's navigation argument back out of a Bundle, falling back to
 * false for the schedule flag when its key is missing.
 */
package objective.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ObjectiveListFragmentArgs(
    val navigateToScheduleAfterFinish: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObjectiveListFragmentArgs {
            bundle.setClassLoader(ObjectiveListFragmentArgs::class.java.getClassLoader())
            // An absent key yields false, the same as the constructor default.
            val hasNavigateFlag = bundle.containsKey("navigateToScheduleAfterFinish")
            val navigateToScheduleAfterFinish = hasNavigateFlag && bundle.getBoolean("navigateToScheduleAfterFinish")
            return ObjectiveListFragmentArgs( navigateToScheduleAfterFinish)
        }
    }
}
