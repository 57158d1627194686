/*
 * State reducer that requests that the trainings list be scrolled to the top.
 */
package schedule

internal object ScheduleFlagSetUpdate : (ScheduleState) -> ScheduleState {
    override fun invoke(state: ScheduleState): ScheduleState {
        return state.copy(shouldScrollTrainingsToTop = true)
    }
}
