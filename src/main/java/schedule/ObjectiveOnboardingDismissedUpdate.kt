/*
 * State reducer that marks the select-club onboarding as shown and leaves other fields unchanged.
 */
package schedule

internal object ObjectiveOnboardingDismissedUpdate : (ScheduleState) -> ScheduleState {
    override fun invoke(state: ScheduleState): ScheduleState {
        return state.copy(isSelectClubOnboardingShown = true)
    }
}
