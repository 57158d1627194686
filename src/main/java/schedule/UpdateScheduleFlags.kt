/*
 * Reducer that copies a city id and two flags into the state: isRegistered sets the club
 * onboarding flag and isElite the objective one.
 */
package schedule

internal class UpdateScheduleFlags(
  private val selectedCityId: Int,
  private val isRegistered: Boolean,
  private val isElite: Boolean,
) : (ScheduleState) -> ScheduleState {
  override fun invoke(state: ScheduleState): ScheduleState =
    state.copy(
      cityCode = selectedCityId,
      isSelectClubOnboardingShown = isRegistered,
      isObjectiveOnboardingShown = isElite,
    )
}
