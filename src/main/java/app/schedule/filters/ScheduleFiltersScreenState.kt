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
) : ViewState
