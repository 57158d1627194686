/*
 * A zero-argument callback that sends the spa services view model to the objectives destination,
 * passing false as the second argument.
 */
package app.appointment.spa

import androidx.navigation.ActionOnlyNavDirections
import app.resources3.ResourceIds
import ru.galvofen.lifestyle.presentation.appointment.services.spa.AppointmentSpaServicesFragment

class NavigateToObjectivesAction(
    val fragment: AppointmentSpaServicesFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.navigate(ActionOnlyNavDirections(ResourceIds.toObjectives), false)
    }
}
