package app.schedule.filters

import events5.ViewState
import ru.galvofen.lifestyle.presentation.schedule.model.FilterIdsWithNamesPair
import ru.galvofen.lifestyle.presentation.schedule.model.FilterUi

/**
 * minAgeInMonths always has a value (AgeFiltersUpdate falls back to 0); maxAgeInMonths may stay
 * null.
 */
data class ScheduleFiltersScreenState(
        val isLoading: Boolean,
        val timePeriodFilters: List<FilterUi>,
        val paymentTypeFilters: List<FilterUi>,
        val minAgeInMonths: Int,
        val maxAgeInMonths: Int?,
        val selectedTrainersData: FilterIdsWithNamesPair,
        val selectedServicesData: FilterIdsWithNamesPair
) : ViewState {
    /** How many trainers / services the filters name (the counters on their buttons). */
    val trainersCounter: Int get() = selectedTrainersData.ids.size
    val servicesCounter: Int get() = selectedServicesData.ids.size

    /** The age slider's position for an age in months: months up to 11, then one step a year. */
    fun ageInt(months: Int): Int = if (months in 0..11) months else months / 12 + 11
}
