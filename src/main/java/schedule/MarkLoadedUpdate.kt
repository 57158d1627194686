/*
 * Reducer that sets isObjectiveOnboardingShown to true and leaves every other field unchanged.
 */
package schedule

internal object MarkLoadedUpdate : (ScheduleState) -> ScheduleState {
  override fun invoke(state: ScheduleState): ScheduleState = state.copy(isObjectiveOnboardingShown = true)
}
