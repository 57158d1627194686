/*
 * Adapts the shared trainer details screen to appointment booking by overriding three hooks.
 * openSchedule turns the view model's appointment params into read-only schedule params and
 * navigates to the schedule flow. onContinue hands the tap to the view model. handleEvent catches
 * only the booking-selector event and opens the training type sheet for it; every other event goes
 * to the parent class.
 */
package ru.galvofen.lifestyle.presentation.appointment.trainers.fromtrainers

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import appointment.TrainerDetailsPersonalitiesFragment
import events.UiEvent
import app.ui.extensions.navigateToDirection
import app.resources3.ToScheduleFlow
import ru.galvofen.lifestyle.presentation.appointment.navigation.AppointmentNavigationParentScreen
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParamsUi
import ru.galvofen.lifestyle.presentation.schedule.model.ScheduleParentScreen
import ru.galvofen.lifestyle.presentation.trainer.details.TrainerDetailsAction
import app.appointment.AppointmentTrainingTypeSheet

/**
 * Trainer details screen reached during appointment booking and wherever trainer_details_graph opens a
 * trainer. It also listens for the training type sheet that it shows.
 */
class AppointmentTrainerDetailsFragment :
    TrainerDetailsPersonalitiesFragment(),
    AppointmentTrainingTypeSheet.TrainingTypeListener {

    override fun openSchedule() {
        // The params can be null, and then both the club and the subtitle are passed as null.
        val params = getViewModel().buildAppointmentParams()
        val clubData = params?.club
        // The subtitle carries the trainer's id, not a display name.
        navigateToDirection(
            findNavController(),
            ToScheduleFlow(
                ScheduleParamsUi(
                    isMainSchedule = false,
                    clubData = clubData,
                    isCancellable = true,
                    isEditable = false,
                    subtitle = params?.trainer?.id,
                    fromScreen = ScheduleParentScreen.TRAINER,
                )
            ),
            null
        )
    }

    override fun onContinue() {
        getViewModel().onPersonalBookingClick()
    }

    override fun handleEvent(event: UiEvent) = when (event) {
        is TrainerDetailsAction.OpenBookingSelector -> AppointmentTrainingTypeSheet().apply {
            // The sheet's arguments are plain string keys, so a misspelt key here is not caught at
            // compile time.
            arguments = bundleOf(
                "appointment_navigation_key" to AppointmentNavigationParentScreen.TRAINER_DETAILS,
                "personal_appointment_available_key" to event.personalBookingAvailable,
            )
        }.showDialog(childFragmentManager)

        else -> super.handleEvent(event)
    }
}
