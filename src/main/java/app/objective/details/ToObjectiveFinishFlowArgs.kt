package app.objective.details

import android.os.Bundle
import A1.A_2
import app.resources3.ResourceIds

/**
 * a() writes the same key that ObjectiveDetailsFragmentArgs.fromBundle reads, so both names must
 * stay in sync.
 */
data class ToObjectiveFinishFlowArgs(
    val navigateToScheduleAfterFinish: Boolean = false
) : A_2 {

    val actionId: Int = ResourceIds.toObjectiveFinishFlow

    override fun a(): Bundle {
        val result = Bundle()
        result.putBoolean("navigateToScheduleAfterFinish", this.navigateToScheduleAfterFinish)
        return result
    }

    override fun b(): Int = actionId

    override fun toString(): String =
        "ToObjectiveFinishFlow(navigateToScheduleAfterFinish=$navigateToScheduleAfterFinish)"
}
