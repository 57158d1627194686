/*
 * The one-shot actions the trainer details screen posts as UI events, such as opening a pack
 * purchase, an appointment or the booking selector.
 */
package ru.galvofen.lifestyle.presentation.trainer.details

import ru.galvofen.lifestyle.presentation.trainer.model.ClubDataUi
import events.UiEvent

sealed class TrainerDetailsAction : UiEvent {
    // Nothing for the screen to do.
    object NoAction : TrainerDetailsAction()

    /**
     * club is null when no club is selected; the view model passes its gymId as trainerId.
     */
    data class MoveToPurchaseZalbeDor(val club: ClubDataUi?, val trainerId: String) : TrainerDetailsAction()

    // Carries no appointment params, so all instances are equal.
    class MoveToAppointment : TrainerDetailsAction() {
        override fun equals(other: Any?): Boolean = this === other || other is MoveToAppointment

        override fun hashCode(): Int = 0

        override fun toString(): String = "MoveToAppointment(appointmentParamsUi=null)"
    }

    /**
     * Tells the selector whether personal booking is available for this trainer.
     */
    data class OpenBookingSelector(val personalBookingAvailable: Boolean): TrainerDetailsAction()
}
