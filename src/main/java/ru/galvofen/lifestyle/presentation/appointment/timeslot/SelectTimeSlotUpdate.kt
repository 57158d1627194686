/*
 * Turns a chosen slot into a state transform that copies the screen state, replacing only
 * selectedTimeSlot; the fragment's slot adapter passes it to viewModel.updateState.
 */
package ru.galvofen.lifestyle.presentation.appointment.timeslot

import timeslots.PersonalTimeSlotsScreenState
import ru.galvofen.lifestyle.presentation.appointment.timeslot.model.TimeSlotDataUi

internal class SelectTimeSlotUpdate(private val slot: TimeSlotDataUi) :
    (PersonalTimeSlotsScreenState) -> PersonalTimeSlotsScreenState {

    override fun invoke(state: PersonalTimeSlotsScreenState): PersonalTimeSlotsScreenState {
        return state.copy(selectedTimeSlot = slot)
    }
}
