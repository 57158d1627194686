/*
 * Navigation direction for the finish flow action. Each read of arguments builds a new Bundle
 * holding navigateToScheduleAfterFinish, the same key name that
 * ObjectiveDetailsFragmentArgs.fromBundle reads.
 */
package app.objective.details

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds

data class ToObjectiveFinishFlowArgs(
    val navigateToScheduleAfterFinish: Boolean = false
) : NavDirections {

    /**
     * Computed once per instance from ResourceIds, and identical for every instance.
     */
    override val actionId: Int = ResourceIds.toObjectiveFinishFlow

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("navigateToScheduleAfterFinish", this.navigateToScheduleAfterFinish)
        return result
    }


    override fun toString(): String =
        "ToObjectiveFinishFlow(navigateToScheduleAfterFinish=$navigateToScheduleAfterFinish)"
}
