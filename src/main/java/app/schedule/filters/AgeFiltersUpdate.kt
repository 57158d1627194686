/*
 * Turns two age slider indexes into a state update that sets the minimum and maximum age in months
 * through the view model's conversion.
 */
package app.schedule.filters

import ru.galvofen.lifestyle.presentation.schedule.filters.ScheduleFiltersViewModel

internal class AgeFiltersUpdate(private val viewModel: ScheduleFiltersViewModel, private val minAge: Int, private val maxAge: Int) :
    Function1<ScheduleFiltersScreenState, ScheduleFiltersScreenState> {

    /**
     * An unresolved lower limit falls back to 0; an unresolved upper limit stays null.
     */
    override fun invoke(state: ScheduleFiltersScreenState) = state.copy(
        minAgeInMonths = viewModel.ageFromIndex(minAge, isUpLimit = true) ?: 0,
        maxAgeInMonths = viewModel.ageFromIndex(maxAge, isUpLimit = false)
    )
}
