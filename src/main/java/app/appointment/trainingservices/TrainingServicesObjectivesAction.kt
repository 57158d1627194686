/*
 * Navigates to the objectives destination by posting an argument-less action through the
 * fragment's view model, passing false as the second argument.
 */
package app.appointment.trainingservices

import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.services.trainings.AppointmentTrainingServicesFragment

class TrainingServicesObjectivesAction(
    private val fragment: AppointmentTrainingServicesFragment
): () -> Unit {
    override fun invoke() {
        fragment.getStatefulViewModel().postNavigation(
            ActionOnlyNavDirections(ResourceIds.toObjectives),
            false
        )
    }
}
