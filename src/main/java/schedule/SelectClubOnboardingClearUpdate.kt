/*
 * State reducer that clears the scroll-trainings-to-top flag, undoing ScheduleFlagSetUpdate.
 */
package schedule

internal object SelectClubOnboardingClearUpdate : (ScheduleState) -> ScheduleState {
    override fun invoke(state: ScheduleState): ScheduleState {
        return state.copy(
            shouldScrollTrainingsToTop = false
        )
    }
}
