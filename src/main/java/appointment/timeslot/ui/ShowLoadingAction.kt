/*
 * Reusable state reducer that sets only the services' loading flag and keeps every other field
 * through copy.
 */
package appointment.timeslot.ui

import timeslots.PersonalTimeSlotsScreenState

object ShowLoadingAction : (PersonalTimeSlotsScreenState) -> PersonalTimeSlotsScreenState {

    override fun invoke(
        state: PersonalTimeSlotsScreenState
    ): PersonalTimeSlotsScreenState {
        return state.copy(isServicesLoading = true)
    }
}
