/*
 * Click action for the activity details screen that opens the trainer details destination, passing
 * the trainer's id and appointment parameters tagged with the trainers home screen.
 */
package ru.galvofen.lifestyle.presentation.useractivity.details

import androidx.navigation.fragment.findNavController
import app.ui.extensions.navigateToDirection
import ru.galvofen.lifestyle.features.appointment.api.presentation.navigation.params.AppointmentParentScreen
import ru.galvofen.lifestyle.presentation.appointment.model.AppointmentParamsUi
import app.resources3.ToTrainerDetailsAction
import useractivitymodel.UserActivityDetails

class BookTrainersAppointmentAction(
    val fragment: UserActivityDetailsFragment,
    val state: UserActivityDetails
) : () -> Unit {
    override fun invoke() {
        // A missing trainer or uid gives an empty id.
        val trainerId = state.trainer?.uid.orEmpty()
        // The chain code is read from view model state when the action runs, not when it is built.
        val direction = ToTrainerDetailsAction(
            trainerId,
            AppointmentParamsUi(
                AppointmentParentScreen.TRAINERS_HOME,
                null,
                fragment.getStatefulViewModel().state.chainCode
            )
        )
        fragment.findNavController().navigateToDirection(direction, null)
    }

}
