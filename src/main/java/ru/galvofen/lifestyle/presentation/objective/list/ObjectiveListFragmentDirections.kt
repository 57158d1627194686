/*
 * Builds the navigation from the objective list to an objective's details, turning the domain
 * objective into the parcelable arguments that screen reads.
 */
package ru.galvofen.lifestyle.presentation.objective.list

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ResourceIds
import objectives.welbelia.WelbeLiaData
import ru.galvofen.lifestyle.presentation.objective.model.WelbeLiaDataUi

/** The list's directions: a tapped objective opens its details (the objective details graph). */
object ObjectiveListFragmentDirections {

    fun actionObjectiveListFragmentToObjectiveWebFragment(objective: WelbeLiaData): NavDirections =
        ToObjective(objective)

    private class ToObjective(private val objective: WelbeLiaData) : NavDirections {
        // The navigation action that leads to the objective details graph.
        override val actionId: Int = ResourceIds.toObjective

        /** The details screen's arguments (ObjectiveDetailsFragmentArgs' keys). */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable(
                    "currentObjective",
                    with(objective) {
                        // The domain objective is copied field by field into its parcelable UI
                        // form. The arguments getter builds a new Bundle on every read.
                        WelbeLiaDataUi(uid, name, description, shortDescription, order, isActual, image, photos, videos, color)
                    }
                )
                // Opened from the list, the details get no user data and do not go to the schedule
                // after the objective is finished.
                putParcelable("userDorteNia", null)
                putBoolean("navigateToScheduleAfterFinish", false)
            }
    }
}
