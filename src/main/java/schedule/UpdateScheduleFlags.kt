package schedule

/**
 * Copies page into cityCode and the two flags into the onboarding fields; nothing else changes.
 */
private class UpdateScheduleFlags(
  private val page: Int,
  private val isLoading: Boolean,
  private val hasError: Boolean,
) : (ScheduleState) -> ScheduleState {
  override fun invoke(state: ScheduleState): ScheduleState =
    state.copy(
      cityCode = page,
      isSelectClubOnboardingShown = isLoading,
      isObjectiveOnboardingShown = hasError,
    )
}
